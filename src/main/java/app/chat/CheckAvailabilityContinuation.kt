/*
 * Suspend block that looks up a conversation with the opponent on the IO dispatcher and reports
 * the result in the owner's ProfessionalForNewChatState. If nothing is found
 * (NoSuchElementException), it launches PageLoader with both ids instead of setting a state.
 */
package app.chat

import androidx.lifecycle.viewModelScope
import common.result.Error
import common.result.Success
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.NoSuchElementException

class CheckAvailabilityContinuation(
    private val owner: NewChatViewModel,
    private val id: Int,
    private val id2: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // FetchMessageContinuation runs as the withContext block, so the repository lookup happens
        // off the main thread.
        val result = withContext(Dispatchers.IO, FetchMessageContinuation(owner, id))

        // A found conversation gives Pair(true, data). A result that is neither Success nor Error
        // leaves uiState unchanged.
        if (result is Success<*>) {
            owner.uiState.value = ProfessionalForNewChatState(
                null, Pair(true, result.data), 1
            )
        } else if (result is Error) {

            // No existing conversation with this opponent: load further
            if (result.exception is NoSuchElementException) {
                owner.viewModelScope.launch(block = PageLoader(owner, id, id2))
            } else {
                // Any other failure reports Pair(false, null) instead of loading further.
                owner.uiState.value = ProfessionalForNewChatState(
                    null, Pair(false, null), 1
                )
            }
        }
    }
}
