/*
 * Fetches the active room on the IO dispatcher and stores its data in callState, or null when the
 * result is not Success.
 */
package app.video

import common.result.Success
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun roomConnectCoroutine(owner: HandlerHolder) {
  val result = withContext(Dispatchers.IO) { callStateCoroutine(owner) }
  if (result is Success) owner.callState.value = result.data
  else owner.callState.value = null
}
