package app.video

import com.twilio.video.RemoteParticipant

/**
 * The listed (not featured) participants change: removedParticipants leave the screen, then
 * participants are shown, arranged for layout.
 */
class ParticipantsUpdateAction(
    @JvmField val layout: ParticipantLayout,
    @JvmField val removedParticipants: List<RemoteParticipant>,
    @JvmField val participants: List<RemoteParticipant>
) : VideoCallUiEvent()
