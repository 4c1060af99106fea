package app.video

import com.twilio.video.LocalVideoTrack

/** The local camera track is to be shown in the view for position's layout. */
class LocalVideoTrackAction(
    @JvmField val position: ParticipantLayout,
    @JvmField val track: LocalVideoTrack
)
