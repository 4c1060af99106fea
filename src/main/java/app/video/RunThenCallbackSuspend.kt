/*
 * Leaves the channel's room on the IO dispatcher, then runs the callback once leaving returns.
 */
package app.video

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun runThenCallback(
        callRepository: CallRepository,
        channel: String,
        callback: () -> Unit
) {
    withContext(Dispatchers.IO) { callRepository.videoCallRepository.leaveRoom(channel) }
    callback.invoke()
}
