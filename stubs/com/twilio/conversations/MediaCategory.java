// Stand-in for Twilio Conversations (com.twilio:conversations-android is not served by Maven
// Central): what an attached media is used for.
package com.twilio.conversations;

public enum MediaCategory {
    MEDIA,
    BODY,
    HISTORY
}
