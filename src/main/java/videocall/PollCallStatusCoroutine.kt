package videocall

import common.result.Success
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * One poll of the call status: posts the active room, or null when there is none (or the request
 * failed), so the screen shows or hides its incoming-call card.
 */
class PollCallStatusCoroutine(
    private val poller: CallStatusPoller,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val result = poller.videoCallRepository.getActiveRoom()
        poller.event.value = if (result is Success) result.data else null
    }
}
