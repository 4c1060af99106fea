/*
 * Suspends the calling coroutine for two seconds, then returns.
 */
package app.video

import kotlinx.coroutines.delay

internal suspend fun delayCoroutine() = delay(2000L)
