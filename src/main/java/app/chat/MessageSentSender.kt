/*
 * Signals a sent message by emitting chat state with MESSAGE_SENT.
 */
package app.chat

internal class MessageSentSender(private val owner: ChatViewModel) {
    internal suspend fun run() {
        owner.emitChatState(chatAction = SendStatus.MESSAGE_SENT)
    }
}
