// Stand-in for Twilio Conversations (com.twilio:conversations-android is not served by Maven
// Central): a user of the chat service.
package com.twilio.conversations;

public class User {
    public enum UpdateReason {
        FRIENDLY_NAME,
        ATTRIBUTES,
        REACHABILITY_ONLINE,
        REACHABILITY_NOTIFIABLE
    }

    private final String identity;

    public User(String identity) {
        this.identity = identity;
    }

    public String getIdentity() {
        return identity;
    }
}
