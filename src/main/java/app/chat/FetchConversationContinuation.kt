/*
 * Suspend block that runs FilterProfessionalCategories for a conversation id on the IO dispatcher
 * and stores its result in the owner's uiState.
 */
package app.chat

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FetchConversationContinuation(
    private val owner: ProfessionalCategoriesViewModel,
    private val conversationId: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The filter is cast to a scope-receiver block so withContext can run it, and its Any?
        // result is assigned straight to uiState.
        owner.uiState.value = withContext(Dispatchers.IO, FilterProfessionalCategories(owner, conversationId, null) as suspend CoroutineScope.() -> Any?)
    }
}
