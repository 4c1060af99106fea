/*
 * Asks the repository to remove a poll off the main thread; on success the view model drops it
 * locally too, and on failure pollsErrorEvent gets false.
 */
package app.home

import common.result.Error
import common.result.Success
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun fetchPollStringCoroutine(
    viewModel: PollsViewModel,
    idPoll: String
) {
    val result = withContext(Dispatchers.IO) {
        viewModel.pollsRepository.removePoll(idPoll)
    }
    when (result) {
        is Success -> {
            viewModel.removePoll(idPoll)
        }

        is Error -> viewModel.pollsErrorEvent.value = false
    }
}
