package app.video

/**
 * Connection and control events of a group call, posted on the view model's connectionEvents.
 */
sealed class VideoCallUiEvent
