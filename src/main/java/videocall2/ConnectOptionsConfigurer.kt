/*
 * Fills the room-connect builder from the manager's current local tracks, leaving out any that are
 * null. It prefers Opus audio and VP8 video and turns on automatic subscription to remote tracks.
 */
package videocall2

import com.twilio.video.ConnectOptions
import com.twilio.video.EncodingParameters
import com.twilio.video.OpusCodec
import com.twilio.video.Vp8Codec

class ConnectOptionsConfigurer(private val manager: VideoCallManager) : Function1<ConnectOptions.Builder, Unit> {
    override fun invoke(builder: ConnectOptions.Builder) {
        builder.audioTracks(listOfNotNull(manager.localAudioTrack))
            .videoTracks(listOfNotNull(manager.localVideoTrack))
            .preferAudioCodecs(listOf(OpusCodec()))
            .preferVideoCodecs(listOf(Vp8Codec()))
            .encodingParameters(EncodingParameters(0, 0))
            .enableAutomaticSubscription(true)
    }
}
