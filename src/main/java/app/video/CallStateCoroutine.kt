/*
 * Asks the owner's video call repository for its active room result.
 */
package app.video

internal suspend fun callStateCoroutine(owner: HandlerHolder) = owner.videoCallRepository.getActiveRoom()
