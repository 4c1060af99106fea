/*
 * Fetches a chat token for the channel on the IO dispatcher and passes it to the callback, paired
 * with the channel.
 */
package app.video

import common.result.Success
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun connectResult(
        callRepository: CallRepository,
        channel: String,
        callback: (Pair<String, Any?>) -> Unit
) {
    val result =
        withContext(Dispatchers.IO) { callRepository.videoCallRepository.getChatToken(channel) }
    // On failure the room is not left, and the callback gets null as its data.
    if (result !is Success) {
        callback.invoke(Pair(channel, null))
         return
    }
    withContext(Dispatchers.IO) { callRepository.videoCallRepository.leaveRoom(channel) }
    callback.invoke(Pair(channel, result.data))
}
