/*
 * Runs one video call. It creates a local microphone track and a front-camera track, connects to a
 * room by token, and draws a remote participant's video into remoteView. It listens to both room
 * and remote-participant events, and most of those callbacks are empty. The usual order is
 * create(), then connect(), which builds the tracks before Video.connect reads them through
 * ConnectOptionsConfigurer. onConnected then stores localParticipant, which publishing and
 * unpublishing need, and release() ends the call. The mutable room, participant and track fields
 * are shared by every method and callback, and toggles and callbacks update the fragment's
 * binding.
 */
package videocall2

import android.content.Context
import android.content.res.ColorStateList
import android.view.View
import androidx.core.content.ContextCompat
import com.zalnerix.chat.R
import com.zalnerix.chat.ui.fragments.VideoCallFragment
import com.twilio.audioswitch.AudioDevice
import com.twilio.audioswitch.AudioSwitch
import com.twilio.video.Camera2Capturer
import com.twilio.video.CameraCapturer
import com.twilio.video.LocalAudioTrack
import com.twilio.video.LocalParticipant
import com.twilio.video.LocalVideoTrack
import com.twilio.video.RemoteAudioTrack
import com.twilio.video.RemoteAudioTrackPublication
import com.twilio.video.RemoteDataTrack
import com.twilio.video.RemoteDataTrackPublication
import com.twilio.video.RemoteParticipant
import com.twilio.video.RemoteVideoTrack
import com.twilio.video.RemoteVideoTrackPublication
import com.twilio.video.Room
import com.twilio.video.TwilioException
import com.twilio.video.VideoView
import com.twilio.video.ktx.Video
import com.twilio.video.ktx.createLocalAudioTrack
import com.twilio.video.ktx.createLocalVideoTrack
import app.ui.ScreenComposables.logExceptionWithAttributes
import tvi.webrtc.Camera1Enumerator
import tvi.webrtc.Camera2Enumerator

class VideoCallManager(
    val context: Context,
    private val remoteView: VideoView,
    private val localView: VideoView,
    private val viewListener: VideoCallFragment
) : CallController, Room.Listener, RemoteParticipant.Listener {
    /**
     * Built on first access by whichever of create, connect, release or toggleSpeaker runs first.
     */
    internal val audioSwitch: AudioSwitch by lazy(AudioSwitchInitializer(manager = this))

    var room: Room? = null
    /**
     * Set only in onConnected. Until then, publishLocalVideo and stopLocalVideo change the local
     * track but publish or unpublish nothing.
     */
    var localParticipant: LocalParticipant? = null
    /**
     * Read by ConnectOptionsConfigurer when connect runs. A null track is simply left out of the
     * connect options.
     */
    var localAudioTrack: LocalAudioTrack? = null
    var localVideoTrack: LocalVideoTrack? = null

    /**
     * Stops audio routing, then disconnects, which leads to onDisconnected with no exception, and
     * only then releases the local tracks.
     */
    override fun release() {
        audioSwitch.stop()
        room?.disconnect()
        localVideoTrack?.release()
        localAudioTrack?.release()
    }

    override fun connect(context: Context, roomToken: String) {
        // The switch is expected to have been started by create() before it is activated here.
        audioSwitch.activate()
        localAudioTrack = createLocalAudioTrack(context, true)
        // May leave localVideoTrack null when no front camera is found. The call then connects
        // with audio only.
        ensureLocalVideoTrack()
        // The Room is returned at once, and the outcome arrives later in onConnected or
        // onConnectFailure. The configurer runs after the tracks above are set, so it sees them.
        room = Video.connect(context, roomToken, this, ConnectOptionsConfigurer(manager = this))
    }

    /**
     * Unpublishes before releasing. It then nulls the field so the next ensureLocalVideoTrack or
     * publishLocalVideo opens a fresh camera track.
     */
    fun stopLocalVideo() {
        localVideoTrack?.let {
            localParticipant?.unpublishTrack(it)
        }
        localVideoTrack?.release()
        localVideoTrack = null
    }

    /**
     * Starts device monitoring with an empty listener, so device changes do not update the UI.
     */
    override fun create() {
        audioSwitch.start { audioDevices, audioDevice ->
        }
    }

    fun ensureLocalVideoTrack() {
        // Only builds a track when none exists, so repeated calls reuse the current one.
        if (localVideoTrack == null) {
            // Uses the first front-facing camera, preferring Camera2 when supported
            localVideoTrack = context.let { ctx ->
                if (Camera2Capturer.isSupported(ctx)) {
                    val enumerator = Camera2Enumerator(ctx)
                    // With no front-facing camera the result is null, the field stays null, and a
                    // later call tries again.
                    enumerator.deviceNames.firstOrNull { enumerator.isFrontFacing(it) }?.let { deviceName ->
                        createLocalVideoTrack(context, true, Camera2Capturer(ctx, deviceName))
                    }
                } else {
                    val enumerator = Camera1Enumerator()
                    enumerator.deviceNames.firstOrNull { enumerator.isFrontFacing(it) }?.let { deviceName ->
                        createLocalVideoTrack(context, true, CameraCapturer(ctx, deviceName))
                    }
                }
            }
        }
    }

    /**
     * Reuses or creates the camera track and shows it in localView. It publishes only once
     * connected.
     */
    fun publishLocalVideo(context: Context) {
        ensureLocalVideoTrack()
        localVideoTrack?.addSink(localView)
        localVideoTrack?.let {
            localParticipant?.publishTrack(it)
        }
    }

    override fun toggleVideo() {
        // Copying the field into a local lets Kotlin smart-cast it. When there is no track, for
        // example after stopLocalVideo, the method does nothing.
        val localVideoTrack = localVideoTrack
        if (localVideoTrack != null) {
            localVideoTrack.enable(!localVideoTrack.isEnabled)

            // Read back after enable() instead of negating the old value, so the icon shows the
            // track's actual state.
            val isEnabled = localVideoTrack.isEnabled

            viewListener.viewBinding.imageCamera.setImageDrawable(
                ContextCompat.getDrawable(
                    viewListener.run { requireContext() }, if (isEnabled) {
                        R.drawable.ic_videoactive
                    } else {
                        R.drawable.ic_videocallinactive
                    }
                )
            )

            // An enabled camera is tinted with the app's primary colour, and a disabled one is
            // white.
            viewListener.viewBinding.imageCamera.imageTintList = if (isEnabled) {
                ColorStateList.valueOf(viewListener.settingsRepository.customAppRepository.primaryColorInt())
            } else {
                ColorStateList.valueOf(
                    ContextCompat.getColor(viewListener.requireContext(), com.zalnerix.common.R.color.white)
                )
            }
        }
    }

    /**
     * Same flow as toggleVideo, applied to the microphone track and its icon.
     */
    override fun toggleAudio() {
        val localAudioTrack = localAudioTrack
        if (localAudioTrack != null) {
            localAudioTrack.enable(!localAudioTrack.isEnabled)

            val isEnabled = localAudioTrack.isEnabled

            viewListener.viewBinding.imageMicrophone.setImageDrawable(
                ContextCompat.getDrawable(
                    viewListener.run { requireContext() }, if (isEnabled) {
                        R.drawable.ic_mic
                    } else {
                        R.drawable.ic_no_mic
                    }
                )
            )

            // An enabled microphone is tinted with the primary colour, and a muted one is white.
            viewListener.viewBinding.imageMicrophone.imageTintList = if (isEnabled) {
                ColorStateList.valueOf(viewListener.settingsRepository.customAppRepository.primaryColorInt())
            } else {
                ColorStateList.valueOf(
                    ContextCompat.getColor(viewListener.requireContext(), com.zalnerix.common.R.color.white)
                )
            }
        }
    }

    /**
     * Switches the call's audio between the speakerphone and the first other output (earpiece or
     * headset); with no other output the speakerphone stays.
     */
    fun toggleSpeaker() {
        val devices = audioSwitch.availableAudioDevices
        // Example: devices [Earpiece, Speakerphone] with Speakerphone selected pick Earpiece, and
        // a second call picks Speakerphone again. When nothing is selected yet, it also picks
        // Speakerphone.
        val next = if (audioSwitch.selectedAudioDevice is AudioDevice.Speakerphone) {
            devices.firstOrNull { it !is AudioDevice.Speakerphone }
        } else {
            devices.firstOrNull { it is AudioDevice.Speakerphone }
        }
        next?.let { audioSwitch.selectDevice(it) }
    }

    /**
     * Remote audio events need no handling here. The participant listener is used only for video
     * subscription.
     */
    override fun onAudioTrackDisabled(remoteParticipant: RemoteParticipant, remoteAudioTrackPublication: RemoteAudioTrackPublication) {
    }

    override fun onAudioTrackEnabled(remoteParticipant: RemoteParticipant, remoteAudioTrackPublication: RemoteAudioTrackPublication) {
    }

    override fun onAudioTrackPublished(remoteParticipant: RemoteParticipant, remoteAudioTrackPublication: RemoteAudioTrackPublication) {
    }

    override fun onAudioTrackSubscribed(remoteParticipant: RemoteParticipant, remoteAudioTrackPublication: RemoteAudioTrackPublication, remoteAudioTrack: RemoteAudioTrack) {
    }

    override fun onAudioTrackSubscriptionFailed(remoteParticipant: RemoteParticipant, remoteAudioTrackPublication: RemoteAudioTrackPublication, twilioException: TwilioException) {
    }

    override fun onAudioTrackUnpublished(remoteParticipant: RemoteParticipant, remoteAudioTrackPublication: RemoteAudioTrackPublication) {
    }

    override fun onAudioTrackUnsubscribed(remoteParticipant: RemoteParticipant, remoteAudioTrackPublication: RemoteAudioTrackPublication, remoteAudioTrack: RemoteAudioTrack) {
    }

    /**
     * Only shows the error dialog. The room field still holds the Room returned by connect.
     */
    override fun onConnectFailure(room: Room, twilioException: TwilioException) {
        viewListener.showErrorDialog()
    }

    override fun onConnected(room: Room) {
        localParticipant = room.localParticipant
        // Both views are mirrored once the room is joined.
        remoteView.mirror = true
        // Only the first remote participant present at connect time gets this listener here;
        // participants joining later get it in onParticipantConnected.
        room.remoteParticipants.firstOrNull()?.setListener(this)
        localView.mirror = true

        // The waiting view is hidden as soon as this device joins, even when no remote participant
        // is present yet.
        viewListener.viewBinding.waitingView.visibility = View.GONE
    }

    /**
     * Data tracks are not used by this call.
     */
    override fun onDataTrackPublished(remoteParticipant: RemoteParticipant, remoteDataTrackPublication: RemoteDataTrackPublication) {
    }

    override fun onDataTrackSubscribed(remoteParticipant: RemoteParticipant, remoteDataTrackPublication: RemoteDataTrackPublication, remoteDataTrack: RemoteDataTrack) {
    }

    override fun onDataTrackSubscriptionFailed(remoteParticipant: RemoteParticipant, remoteDataTrackPublication: RemoteDataTrackPublication, twilioException: TwilioException) {
    }

    override fun onDataTrackUnpublished(remoteParticipant: RemoteParticipant, remoteDataTrackPublication: RemoteDataTrackPublication) {
    }

    override fun onDataTrackUnsubscribed(remoteParticipant: RemoteParticipant, remoteDataTrackPublication: RemoteDataTrackPublication, remoteDataTrack: RemoteDataTrack) {
    }

    override fun onDisconnected(room: Room, twilioException: TwilioException?) {
        // A disconnect started by release() passes a null exception and shows nothing. Any
        // exception thrown while showing the dialog is swallowed, so this callback never
        // propagates it.
        try {
            twilioException?.let {
                viewListener.showErrorDialog()
            }
        } catch (pipe: Exception) { }
    }

    /**
     * Dominant-speaker changes are not tracked.
     */
    override fun onDominantSpeakerChanged(room: Room, remoteParticipant: RemoteParticipant?) {
    }

    override fun onParticipantConnected(room: Room, remoteParticipant: RemoteParticipant) {
        // Every later joiner gets the listener, so with several participants each one's video is
        // sent to the same remoteView.
        remoteParticipant.setListener(this)
    }

    /**
     * Leave, reconnect, reconnecting and recording events are not handled, and remoteView is left
     * as it is.
     */
    override fun onParticipantDisconnected(room: Room, remoteParticipant: RemoteParticipant) {
    }

    override fun onParticipantReconnected(room: Room, remoteParticipant: RemoteParticipant) {
    }

    override fun onParticipantReconnecting(room: Room, remoteParticipant: RemoteParticipant) {
    }

    override fun onReconnected(room: Room) {
    }

    override fun onReconnecting(room: Room, twilioException: TwilioException) {
    }

    override fun onRecordingStarted(room: Room) {
    }

    override fun onRecordingStopped(room: Room) {
    }

    override fun onVideoTrackDisabled(remoteParticipant: RemoteParticipant, remoteVideoTrackPublication: RemoteVideoTrackPublication) {
    }

    override fun onVideoTrackEnabled(remoteParticipant: RemoteParticipant, remoteVideoTrackPublication: RemoteVideoTrackPublication) {
    }

    override fun onVideoTrackPublished(remoteParticipant: RemoteParticipant, remoteVideoTrackPublication: RemoteVideoTrackPublication) {
    }

    override fun onVideoTrackSubscribed(remoteParticipant: RemoteParticipant, remoteVideoTrackPublication: RemoteVideoTrackPublication, remoteVideoTrack: RemoteVideoTrack) {
        // The passed track is ignored. The participant's first video publication is used instead,
        // so a participant with [camera, screen] shows only the camera once it is subscribed.
        remoteParticipant.remoteVideoTracks?.firstOrNull()?.let { trackPublication ->
            if (trackPublication.isTrackSubscribed) {
                // The sink is added only when that first publication is subscribed and its track
                // is present.
                trackPublication.remoteVideoTrack?.addSink(remoteView)
            }
        }
    }

    override fun onVideoTrackSubscriptionFailed(remoteParticipant: RemoteParticipant, remoteVideoTrackPublication: RemoteVideoTrackPublication, twilioException: TwilioException) {
        // The failure is only logged, with no extra attributes, and the remote view stays empty.
        logExceptionWithAttributes(twilioException, null)
    }

    /**
     * Unpublish, unsubscribe and enable or disable events for remote video do not change
     * remoteView.
     */
    override fun onVideoTrackUnpublished(remoteParticipant: RemoteParticipant, remoteVideoTrackPublication: RemoteVideoTrackPublication) {
    }

    override fun onVideoTrackUnsubscribed(remoteParticipant: RemoteParticipant, remoteVideoTrackPublication: RemoteVideoTrackPublication, remoteVideoTrack: RemoteVideoTrack) {
    }
}
