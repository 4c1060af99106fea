/*
 * Reports the outcome of sending a text message to the manager's current delegate: a sent message
 * becomes onMessageSent, a failure or null message becomes MESSAGE_SENT_ERROR.
 */
package videocall2;

import com.twilio.conversations.CallbackListener;
import com.twilio.conversations.Message;
import com.twilio.util.ErrorInfo;

public final class TextMessageCallback implements com.twilio.conversations.CallbackListener {
    public TextMessageCallback(ConversationManager manager) {
        this.manager = manager;
    }

    public final ConversationManager manager;


    @Override
    public void onError(ErrorInfo errorInfo) {
        ChatListener delegate = manager.delegate;
        if (delegate != null) {
            delegate.onChatError(ChatError.MESSAGE_SENT_ERROR);
        }
        // After reporting, the interface's default onError runs as well.
        CallbackListener.super.onError(errorInfo);
    }

    @Override
    public void onSuccess(Object o) {
        Message message = (Message) o;
        // A null message counts as failure and falls through to the error report.
        if (message != null) {
            ChatListener delegate = manager.delegate;
            if (delegate != null) {
                delegate.onMessageSent();
                return;
            }
        }
        ChatListener delegate = manager.delegate;
        if (delegate != null) {
            delegate.onChatError(ChatError.MESSAGE_SENT_ERROR);
        }
    }
}
