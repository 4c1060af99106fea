// Stand-in for Twilio Conversations (com.twilio:conversations-android is not served by Maven
// Central): a member of a conversation.
package com.twilio.conversations;

public class Participant {
    public enum UpdateReason {
        ATTRIBUTES,
        LAST_READ_MESSAGE_INDEX,
        LAST_READ_TIMESTAMP
    }

    private final String identity;

    public Participant(String identity) {
        this.identity = identity;
    }

    public String getIdentity() {
        return identity;
    }
}
