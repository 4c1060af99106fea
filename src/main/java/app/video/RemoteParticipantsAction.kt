package app.video

import com.twilio.video.RemoteParticipant

/**
 * The featured remote participant changes from oldParticipant to newParticipant; either may be
 * null (nobody featured before, or nobody left).
 */
class RemoteParticipantsAction(
    @JvmField val layout: ParticipantLayout,
    @JvmField val oldParticipant: RemoteParticipant?,
    @JvmField val newParticipant: RemoteParticipant?
) : VideoCallEvent()
