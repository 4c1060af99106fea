/*
 * Receives the result of fetching the session's conversation and records the outcome on the shared
 * ConversationManager. On success with a non-null conversation, it registers the session's
 * fileSendCallback listener on it, marks the session CONNECTED and calls onConnected. On any
 * failure, it marks the session DISCONNECT and reports CONVERSATION_ERROR to the delegate, if one
 * is set.
 */
package videocall2;

import kotlin.Unit;

import com.twilio.conversations.CallbackListener;
import com.twilio.conversations.Conversation;
import com.twilio.util.ErrorInfo;

public final class ConversationCreateCallback implements CallbackListener<Conversation> {
    public final ConversationManager session;

    public ConversationCreateCallback(ConversationManager chatSession) {
        this.session = chatSession;
    }

    @Override // com.twilio.conversations.CallbackListener
    public void onError(ErrorInfo errorInfo) {
        ChatListener chatListener;
        this.session.connectionState.set(ConnectionState.DISCONNECT);
        chatListener = this.session.delegate;
        if (chatListener != null) {
            chatListener.onChatError(ChatError.CONVERSATION_ERROR);
        }
        CallbackListener.super.onError(errorInfo);
    }

    @Override // com.twilio.conversations.CallbackListener
    public void onSuccess(Conversation conversation) {
        ChatListener chatListener;
        ChatConversationListener conversationListener;
        Unit unit;
        // The conversation is stored before the null check, so a null result also clears any
        // conversation stored earlier.
        this.session.conversation = conversation;
        if (conversation != null) {
            conversationListener = this.session.fileSendCallback;
            conversation.addListener(conversationListener);
            this.session.connectionState.set(ConnectionState.CONNECTED);
            chatListener = this.session.delegate;
            if (chatListener != null) {
                chatListener.onConnected();
                unit = Unit.INSTANCE;
            } else {
                unit = null;
            }
            // Control falls through to the failure path when the conversation is null or no
            // delegate is set. With no delegate, the state ends as DISCONNECT even though the
            // listener stays added and the state was briefly CONNECTED.
            if (unit != null) {
                return;
            }
        }
        this.session.connectionState.set(ConnectionState.DISCONNECT);
        chatListener = this.session.delegate;
        if (chatListener != null) {
            chatListener.onChatError(ChatError.CONVERSATION_ERROR);
        }
    }
}
