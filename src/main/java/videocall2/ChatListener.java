/*
 * Callbacks through which the chat session reports connection, received and sent messages, URL
 * lookups, token expiry and errors to its user.
 */
package videocall2;

import com.zalnerix.common.entities.uimodel.chat.Message;

public interface ChatListener {
    void onChatError(ChatError chatError);

    void onConnected();

    void onMessageReceived(Message message);

    void onMessageSent();

    void onTokenExpired();

    void onUrlResolved(String str);
}
