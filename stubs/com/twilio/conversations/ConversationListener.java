// Stand-in for Twilio Conversations (com.twilio:conversations-android is not served by Maven
// Central): events of one conversation.
package com.twilio.conversations;

/** Message, participant, typing and synchronization events of a conversation; all default to nothing. */
public interface ConversationListener {
    default void onMessageAdded(Message message) {
    }

    default void onMessageUpdated(Message message, Message.UpdateReason reason) {
    }

    default void onMessageDeleted(Message message) {
    }

    default void onParticipantAdded(Participant participant) {
    }

    default void onParticipantUpdated(Participant participant, Participant.UpdateReason reason) {
    }

    default void onParticipantDeleted(Participant participant) {
    }

    default void onTypingStarted(Conversation conversation, Participant participant) {
    }

    default void onTypingEnded(Conversation conversation, Participant participant) {
    }

    default void onSynchronizationChanged(Conversation conversation) {
    }
}
