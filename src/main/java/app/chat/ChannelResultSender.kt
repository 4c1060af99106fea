/*
 * Filters the owner's conversations by the nullable query on the IO dispatcher, then publishes the
 * result to uiState.
 */
package app.chat

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class ChannelResultSender(private val owner: ConversationsViewModel, private val query: String?) {
    internal suspend fun run() {
        val result = withContext(Dispatchers.IO) {
            owner.filterConversations(query)
        }
        owner.uiState.value = result
    }
}
