package app.video

/** The local microphone track was switched; enabled is the state the track took. */
class AudioToggleEvent(@JvmField val enabled: Boolean) : VideoCallUiEvent()
