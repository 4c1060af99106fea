/*
 * Suspend block that shows a loading state, waits for the categories reload, then shows the filled
 * list with loading off.
 */
package app.chat

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

class SyncStateContinuation(
    private val owner: ProfessionalCategoriesViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        owner.uiState.value = ProfessionalCategoriesUiState(true, null, false, 6)

        // Awaiting here ensures the categories list is filled before the final state reads it.
        scope.async(block = ConversationsLoadContinuation(owner)).await()

        owner.uiState.value = ProfessionalCategoriesUiState(
            false, owner.categories, false, 5
        )
    }
}
