package app.video

/** The room was joined. */
object ConnectedEvent : VideoCallUiEvent()
