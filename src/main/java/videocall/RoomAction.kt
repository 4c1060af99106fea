package videocall

/** Joins the video call room [roomId] with its access [roomToken]. */
data class RoomAction(val roomId: String?, val roomToken: String?) : CallAction()
