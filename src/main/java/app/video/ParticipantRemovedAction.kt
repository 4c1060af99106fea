package app.video

import com.twilio.video.RemoteParticipant

/** A featured participant whose video is to be detached from the screen. */
class ParticipantRemovedAction(@JvmField val participant: RemoteParticipant) : VideoCallEvent()
