/*
 * Reacts to conversations-client events for a ConversationManager, acting on two events and
 * leaving every other handler empty. When client synchronization reports COMPLETED, it asks the
 * session's client for the session's conversation and hands the result to a
 * ConversationCreateCallback. When the token is about to expire, it marks the session disconnected
 * and tells the session's delegate, if one is set. The client, conversationId, connectionState and
 * delegate are all read from the shared session at the moment each event arrives.
 */
package videocall2;

import com.twilio.conversations.Conversation;
import com.twilio.conversations.ConversationsClient;
import com.twilio.conversations.ConversationsClientListener;
import com.twilio.conversations.User;
import com.twilio.util.ErrorInfo;

public final class ChatClientListener implements ConversationsClientListener {
    /**
     * The shared session is read on every event. This listener changes only its connection state,
     * never its client or conversation id.
     */
    public final ConversationManager session;

    public ChatClientListener(ConversationManager chatSession) {
        this.session = chatSession;
    }

    @Override // com.twilio.conversations.ConversationsClientListener
    public void onAddedToConversationNotification(String str) {
    }

    @Override // com.twilio.conversations.ConversationsClientListener
    public void onClientSynchronization(ConversationsClient.SynchronizationStatus synchronizationStatus) {
        // The switch table maps only COMPLETED to 1, so a null status and every other status fall
        // through with no action. The null check guards the ordinal() call.
        if (synchronizationStatus != null && ConversationsSyncSwitchMap.$SwitchMap$com$twilio$conversations$ConversationsClient$SynchronizationStatus[synchronizationStatus.ordinal()] == 1) {
            ConversationsClient client = this.session.client;
            // If no client has been stored on the session yet, the conversation lookup is skipped
            // and no error is reported.
            if (client != null) {
                client.getConversation(this.session.conversationId, new ConversationCreateCallback(this.session));
            }
        }
    }

    @Override // com.twilio.conversations.ConversationsClientListener
    public void onConnectionStateChange(ConversationsClient.ConnectionState connectionState) {
    }

    @Override // com.twilio.conversations.ConversationsClientListener
    public void onConversationAdded(Conversation conversation) {
    }

    @Override // com.twilio.conversations.ConversationsClientListener
    public void onConversationDeleted(Conversation conversation) {
    }

    @Override // com.twilio.conversations.ConversationsClientListener
    public void onConversationSynchronizationChange(Conversation conversation) {
    }

    @Override // com.twilio.conversations.ConversationsClientListener
    public void onConversationUpdated(Conversation conversation, Conversation.UpdateReason updateReason) {
    }

    @Override // com.twilio.conversations.ConversationsClientListener
    public void onError(ErrorInfo errorInfo) {
    }

    @Override // com.twilio.conversations.ConversationsClientListener
    public void onNewMessageNotification(String str, String str2, long j) {
    }

    @Override // com.twilio.conversations.ConversationsClientListener
    public void onNotificationFailed(ErrorInfo errorInfo) {
    }

    @Override // com.twilio.conversations.ConversationsClientListener
    public void onNotificationSubscribed() {
    }

    @Override // com.twilio.conversations.ConversationsClientListener
    public void onRemovedFromConversationNotification(String str) {
    }

    @Override // com.twilio.conversations.ConversationsClientListener
    public void onTokenAboutToExpire() {
        ChatListener chatListener;
        // The state is set to DISCONNECT before the delegate is notified, so a delegate that
        // inspects the session inside onTokenExpired already sees it disconnected.
        this.session.connectionState.set(ConnectionState.DISCONNECT);
        chatListener = this.session.delegate;
        if (chatListener != null) {
            chatListener.onTokenExpired();
        }
    }

    @Override // com.twilio.conversations.ConversationsClientListener
    public void onTokenExpired() {
    }

    @Override // com.twilio.conversations.ConversationsClientListener
    public void onUserSubscribed(User user) {
    }

    @Override // com.twilio.conversations.ConversationsClientListener
    public void onUserUnsubscribed(User user) {
    }

    @Override // com.twilio.conversations.ConversationsClientListener
    public void onUserUpdated(User user, User.UpdateReason updateReason) {
    }
}
