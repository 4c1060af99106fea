package app.chat

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

class SyncStateContinuation(
    private val owner: ProfessionalCategoriesViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        owner.uiState.value = ProfessionalCategoriesUiState(isLoading = true)

        scope.async(block = ConversationsLoadContinuation(owner)).await()

        owner.uiState.value = ProfessionalCategoriesUiState(
            professionalCategories = owner.categories
        )
    }
}
