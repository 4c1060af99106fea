/*
 * Suspend block that reloads the owner's categories list from the repository and returns true only
 * if the list has entries afterwards.
 */
package app.chat

import common.result.Success
import kotlinx.coroutines.CoroutineScope

class ConversationsLoadContinuation(
    private val owner: ProfessionalCategoriesViewModel
) : suspend (CoroutineScope) -> Boolean {
    override suspend fun invoke(scope: CoroutineScope): Boolean {
        val result = owner.chatRepository.getProfessionalCategories()

        // Clearing first means a failed call leaves the list empty and the block returns false,
        // rather than keeping stale entries.
        owner.categories.clear()

        if (result is Success) {
            owner.categories.addAll(result.data)
        }

        return owner.categories.isNotEmpty()
    }
}
