package app.video

/** The local camera track was switched; enabled is the state the track took. */
class MicToggleAction(@JvmField val enabled: Boolean) : VideoCallUiEvent()
