/*
 * Publishes chat state carrying the CHAT_CONNECTED action.
 */
package app.chat

internal suspend fun ChatViewModel.markChatConnected() {
    emitChatState(chatAction = SendStatus.CHAT_CONNECTED)
}
