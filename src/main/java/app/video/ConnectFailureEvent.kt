package app.video

/** The room could not be joined. */
object ConnectFailureEvent : VideoCallUiEvent()
