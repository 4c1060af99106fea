package app.diary.poll

import common.result.Success
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Loads the member's pending polls in the background, without showing them, then goes on with the
 * diary tab's dialog chain. A failed fetch leaves the list as it was.
 */
class LoadPollsCoroutine(private val viewModel: PollViewModel) {
    suspend operator fun invoke() {
        val result = withContext(Dispatchers.IO) { viewModel.pollsRepository.getFilteredPolls() }
        if (result is Success) {
            viewModel.pendingPolls.clear()
            viewModel.pendingPolls.addAll(result.data)
        }
        viewModel.checkFacialRecognitionSetup()
    }
}
