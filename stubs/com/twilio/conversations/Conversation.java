// Stand-in for Twilio Conversations (com.twilio:conversations-android is not served by Maven
// Central): the members of Conversation that the app calls.
package com.twilio.conversations;

/**
 * One conversation of the chat service. Only the read horizon is kept here: marking every message
 * read reports, like the service, the number of messages still unread (none).
 */
public class Conversation {
    private boolean allMessagesRead;

    /** Marks every message of the conversation read; the listener, when given, receives 0. */
    public void setAllMessagesRead(CallbackListener<Long> listener) {
        allMessagesRead = true;
        if (listener != null) {
            listener.onSuccess(0L);
        }
    }
}
