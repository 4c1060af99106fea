/*
 * Turns each message added to the conversation into the app's own chat Message model and passes it
 * to the session's delegate; all other conversation events are ignored. The delegate is read from
 * the session on each message, so replacing it on the ConversationManager redirects later messages
 * without re-registering this listener. A null message or a missing delegate drops the message
 * silently.
 */
package videocall2;

import com.twilio.conversations.Conversation;
import com.twilio.conversations.ConversationListener;
import com.twilio.conversations.Media;
import com.twilio.conversations.Message;
import com.twilio.conversations.Participant;

import java.util.List;

import kotlin.collections.CollectionsKt;
import java.util.NoSuchElementException;

public final class ChatConversationListener implements ConversationListener {
    public final ConversationManager session;

    public ChatConversationListener(ConversationManager chatSession) {
        this.session = chatSession;
    }

    @Override // com.twilio.conversations.ConversationListener
    public void onMessageAdded(Message message) {
        List mediaList;
        ChatListener chatListener;
        if (message != null) {
            chatListener = this.session.delegate;
            if (chatListener != null) {
                // Sid, author, body and creation date are copied as the library returns them, with
                // no null substitution, unlike the attachment filename below.
                String sid = message.getSid();
                String author = message.getAuthor();
                String body = message.getBody();
                String dateCreated = message.getDateCreated();
                // Only the first attachment is kept; first() throws NoSuchElementException on an
                // empty list, which is caught to mean "no media".
                try {
                    List<Media> attachedMedia = message.getAttachedMedia();
                    // Only NoSuchElementException is caught. Any other failure while reading the
                    // attachment propagates out of onMessageAdded, and the delegate is not called
                    // for this message.
                    Media media = CollectionsKt.first(attachedMedia);
                    String sid2 = media.getSid();
                    String filename = media.getFilename();
                    // A missing filename becomes the empty string, so the media model never
                    // receives a null filename. The sid is passed through unchanged.
                    if (filename == null) {
                        filename = "";
                    }
                    // The category is stored by its enum constant name. The result is a
                    // one-element list, so a message with three attachments still yields a list of
                    // size 1.
                    mediaList = CollectionsKt.listOf(new com.zalnerix.common.entities.uimodel.chat.Media(sid2, filename, media.getCategory().name()));
                } catch (NoSuchElementException unused) {
                    // Messages without attachments carry the empty list rather than null.
                    mediaList = CollectionsKt.emptyList();
                }
                // The order is left at its default (-1); the date travels as the raw creation
                // string.
                chatListener.onMessageReceived(new com.zalnerix.common.entities.uimodel.chat.Message(sid, author, body, -1L, dateCreated, mediaList));
            }
        }
    }

    @Override // com.twilio.conversations.ConversationListener
    public void onMessageDeleted(Message message) {
    }

    @Override // com.twilio.conversations.ConversationListener
    public void onMessageUpdated(Message message, Message.UpdateReason updateReason) {
    }

    @Override // com.twilio.conversations.ConversationListener
    public void onParticipantAdded(Participant participant) {
    }

    @Override // com.twilio.conversations.ConversationListener
    public void onParticipantDeleted(Participant participant) {
    }

    @Override // com.twilio.conversations.ConversationListener
    public void onParticipantUpdated(Participant participant, Participant.UpdateReason updateReason) {
    }

    @Override // com.twilio.conversations.ConversationListener
    public void onSynchronizationChanged(Conversation conversation) {
    }

    @Override // com.twilio.conversations.ConversationListener
    public void onTypingEnded(Conversation conversation, Participant participant) {
    }

    @Override // com.twilio.conversations.ConversationListener
    public void onTypingStarted(Conversation conversation, Participant participant) {
    }
}
