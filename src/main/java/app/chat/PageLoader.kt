/*
 * Loads one page of conversations off the main thread and publishes a ProfessionalForNewChatState.
 * Its pair is true with the data on Success, or false with null on Error.
 */
package app.chat

import common.result.Error
import common.result.Success
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class PageLoader(
    private val owner: NewChatViewModel,
    private val pageIndex: Int,
    private val pageSize: Int
) {
    internal suspend fun run() {
        // Any other result type leaves uiState untouched.
        when (val r = withContext(Dispatchers.IO) {
            owner.loadConversationsPage(pageIndex = pageIndex, pageSize = pageSize)
        }) {
            is Success -> owner.uiState.value = ProfessionalForNewChatState(
                null, Pair(true, r.data), 1
            )
            is Error -> owner.uiState.value = ProfessionalForNewChatState(
                null, Pair(false, null), 1
            )
            else -> {}
        }
    }
}
