/*
 * Submits a poll answer on the IO dispatcher; on success the answered poll is removed from the
 * view model by its idPoll, and on failure answerSentEvent becomes false.
 */
package app.home

import common.result.Error
import common.result.Success
import com.zalnerix.common.entities.api.polls.ParamsAnswerPoll
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun submitPollCoroutine(
    viewModel: PollsViewModel,
    poll: ParamsAnswerPoll
) {
    val result = withContext(Dispatchers.IO) {
        viewModel.pollsRepository.answerPoll(poll)
    }
    when (result) {
        is Success -> {
            viewModel.removePoll(poll.idPoll)
        }

        is Error -> {
            viewModel.answerSentEvent.value = false
        }
    }
}
