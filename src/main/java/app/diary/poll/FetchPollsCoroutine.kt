package app.diary.poll

import common.result.Success
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Fetches the member's pending polls and shows the first one; with none, or when the fetch fails,
 * the diary tab shows its home content.
 */
class FetchPollsCoroutine(private val viewModel: PollViewModel) {
    suspend operator fun invoke() {
        val result = withContext(Dispatchers.IO) { viewModel.pollsRepository.getFilteredPolls() }
        if (result is Success) {
            viewModel.pendingPolls.clear()
            viewModel.pendingPolls.addAll(result.data)
            viewModel.showFirstPoll()
        } else {
            viewModel.mutableUiState.value =
                TabDiaryState(false, null, false, false, false, null, viewModel.homeCustomization, 0x1FF)
        }
    }
}
