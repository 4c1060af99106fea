/*
 * Re-publishes chat state using emitChatState's default arguments.
 */
package app.chat

internal suspend fun ChatViewModel.refreshChatState() {
    emitChatState()
}
