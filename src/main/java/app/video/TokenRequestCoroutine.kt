/*
 * Looks up the scheduled video call for a room, keyed also by device ID and user ID.
 */
package app.video

internal suspend fun tokenRequestCoroutine(owner: CallController, roomName: String) =
	owner.scheduledVideoCallRepository.getScheduledVideoCall(
		roomName, owner.tokenSource.deviceId(), owner.userSession.user.userId()
	)
