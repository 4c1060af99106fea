package induction

import common.result.Success
import induction.assistant.InductionAssistantViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Written for ui/dispatch/ActionDispatcher (kind 3, the confirmed cancel of the assistance): the
 * first commit names it and holds no file for it. Reloads the member's onboarding tasks through the
 * view model's repository and posts to [InductionAssistantViewModel.tasks] whether that worked.
 */
class InductionAssistantCoroutine(
    private val viewModel: InductionAssistantViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val result = viewModel.inductionAssistantRepository.fetchOnBoardingTasks()
        viewModel.tasks.value = result is Success
    }
}
