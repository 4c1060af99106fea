package app.video

import com.twilio.video.ConnectOptions
import com.twilio.video.EncodingParameters
import com.twilio.video.OpusCodec
import com.twilio.video.Vp8Codec

class ConnectOptionsConfigurer(private val roomState: VideoCallViewModel) : Function1<ConnectOptions.Builder, Unit> {
  override fun invoke(builder: ConnectOptions.Builder) {
	val roomState = roomState
	with(builder) {
	  // A local track not created (no camera, or permission refused) is left out, so the room is
	  // joined without it.
	  audioTracks(listOfNotNull(roomState.localAudioTrack))
	  videoTracks(listOfNotNull(roomState.localVideoTrack))
	  enableDominantSpeaker(true)
	  preferAudioCodecs(listOf(OpusCodec()))
	  preferVideoCodecs(listOf(Vp8Codec()))
	  // Zero values for both encoding limits are passed through as given.
	  encodingParameters(EncodingParameters(0, 0))
	  enableAutomaticSubscription(true)
	}
  }
}
