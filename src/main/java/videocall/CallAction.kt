package videocall

/** What a tap in the calls list asks for; only a [RoomAction] starts a call. */
sealed class CallAction
