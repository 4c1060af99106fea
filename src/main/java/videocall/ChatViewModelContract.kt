package videocall

import com.zalnerix.common.entities.uimodel.chat.Message
import videocall2.ConnectionState

/**
 * What a conversation's chat session asks of its view model: first load, new and sent messages,
 * connection changes and an expired chat token.
 */
interface ChatViewModelContract {
    fun loadInitialData()

    // The next send is text again.
    fun resetMessageType()

    fun handleIncomingMessage(message: Message)

    fun onConnectionStateChanged(state: ConnectionState)

    fun onTokenExpired()

    fun sendTextMessage(text: String)
}
