package app.video

/**
 * Remote track changes of a group call, posted on the view model's trackEvents.
 */
sealed class VideoCallEvent
