package app.video

/**
 * The call's layout changes from previousState to state; posted on participantEvents.
 */
class ConnectionStateAction(
    @JvmField val previousState: ParticipantLayout,
    @JvmField val state: ParticipantLayout
)
