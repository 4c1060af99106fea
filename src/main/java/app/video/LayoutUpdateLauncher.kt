/*
 * Runs layoutUpdateCoroutine on the IO dispatcher and suspends until it finishes.
 */
package app.video

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend internal fun layoutUpdateLauncher(roomViewModel: VideoCallViewModel) {
  withContext(Dispatchers.IO) { layoutUpdateCoroutine(roomViewModel) }
}
