package video

import common.result.Error
import common.result.Success
import kotlinx.coroutines.CoroutineScope

/**
 * Written for ui/dispatch/ActionDispatcher (kind 0, the retry of a failed call load): the first
 * commit names it and holds no file for it. Loads the call's access data for the service and its
 * schedule through the view model's repository into [ScheduledVideoCallViewModel.status]; a failure
 * goes to [ScheduledVideoCallViewModel.error].
 */
class ScheduledVideoCallCoroutine(
    private val viewModel: ScheduledVideoCallViewModel,
    private val idService: String,
    private val idScheduleService: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The desired output of the request is the call's access token.
        when (val result = viewModel.scheduledVideoCallRepository.getScheduledVideoCall(idService, idScheduleService, "token")) {
            is Success -> viewModel.status.value = result.data
            is Error -> viewModel.error.value = result.exception.message ?: result.exception.toString()
        }
    }
}
