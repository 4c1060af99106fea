/*
 * Receives the result of creating a conversations client. On success it stores the client on the
 * shared session and registers the session's messageListener on it. A null client or an error
 * marks the session DISCONNECT and reports LOGIN_ERROR.
 */
package videocall2;

import kotlin.Unit;

import com.twilio.conversations.CallbackListener;
import com.twilio.conversations.ConversationsClient;
import com.twilio.util.ErrorInfo;

public final class LoginCallback implements CallbackListener<ConversationsClient> {
    public final ConversationManager session;
    /**
     * Errors are reported to this listener, given at construction, rather than to
     * session.delegate.
     */
    public final ChatListener $listener;

    public LoginCallback(ConversationManager chatSession, ChatListener chatListener) {
        this.session = chatSession;
        this.$listener = chatListener;
    }

    @Override // com.twilio.conversations.CallbackListener
    public void onError(ErrorInfo errorInfo) {
        this.session.connectionState.set(ConnectionState.DISCONNECT);
        this.$listener.onChatError(ChatError.LOGIN_ERROR);
    }

    @Override // com.twilio.conversations.CallbackListener
    public void onSuccess(ConversationsClient conversationsClient) {
        Unit unit;
        if (conversationsClient != null) {
            ConversationManager chatSession = this.session;
            // Success leaves the connection state unchanged; among these callbacks, only
            // ConversationCreateCallback sets CONNECTED.
            chatSession.client = conversationsClient;
            conversationsClient.addListener(chatSession.messageListener);
            unit = Unit.INSTANCE;
        } else {
            unit = null;
        }
        if (unit == null) {
            this.session.connectionState.set(ConnectionState.DISCONNECT);
            this.$listener.onChatError(ChatError.LOGIN_ERROR);
        }
    }
}
