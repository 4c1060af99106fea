/*
 * Runs one video call: it holds the room, the local audio and camera tracks and the remote
 * participants with subscribed video, and turns room and participant callbacks into posts on
 * SingleLiveEvent streams. connect creates the local tracks, then joins with Video.connect, using
 * this object as the room listener. onConnected stores the local participant and registers this
 * object on each remote participant already present, and onParticipantConnected does the same for
 * later arrivals. Video subscriptions and participant departures update subscribedParticipants and
 * launch a layout update in viewModelScope. create starts the audio switch that connect activates
 * and release stops.
 */
package app.video

import android.app.Activity
import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.account.usecase.SettingsRepository
import app.ui.SingleLiveEvent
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
import com.twilio.video.ktx.Video
import com.twilio.video.ktx.createLocalAudioTrack
import com.twilio.video.ktx.createLocalVideoTrack
import kotlinx.coroutines.launch
import tvi.webrtc.Camera1Enumerator
import tvi.webrtc.Camera2Enumerator
import videocall2.CallController

class VideoCallViewModel(context: Context, val settingsRepository: SettingsRepository) :
    ViewModel(), CallController, Room.Listener, RemoteParticipant.Listener {

    /**
     * Set by connect and null before it, so disconnect and release do nothing to the room until
     * then.
     */
    private var room: Room? = null

    /**
     * Assigned only in onConnected; before that, publishVideo and unpublishVideo create or release
     * the track but publish or unpublish nothing.
     */
    private var localParticipant: LocalParticipant? = null
    internal var localAudioTrack: LocalAudioTrack? = null
    internal var localVideoTrack: LocalVideoTrack? = null

    internal var remoteParticipant: RemoteParticipant? = null
    /**
     * A set, so repeated video subscriptions from one participant count once; entries leave only
     * in onParticipantDisconnected.
     */
    internal val subscribedParticipants = HashSet<RemoteParticipant>()
    internal val participantList = ArrayList<RemoteParticipant>()

    /**
     * Built on first use, which is normally create; calling release first would build it just to
     * stop it.
     */
    internal val audioSwitch: AudioSwitch by lazy { AudioSwitchFactory(context)() }

    /**
     * Sent with each video publish event so the UI can place the local video.
     */
    internal var participantLayout = ParticipantLayout.TWO_OR_MORE_THAN_FOUR

    /**
     * Carries connect success and failure and both toggle results; the UI gets each value once.
     */
    val connectionEvents : SingleLiveEvent<Any?> = SingleLiveEvent()
    val trackEvents : SingleLiveEvent<Any?> = SingleLiveEvent()
    val participantEvents : SingleLiveEvent<Any?> = SingleLiveEvent()
    /**
     * Posted by publishVideo, and only when a camera track exists.
     */
    val videoPublishEvents : SingleLiveEvent<Any?> = SingleLiveEvent()

    /**
     * Tracks are released but the fields keep their references, so isLocalPublishingVideo still
     * reports true afterwards.
     */
    override fun release() {
        audioSwitch.stop()
        room?.disconnect()
        localVideoTrack?.release()
        localAudioTrack?.release()
    }

    override fun connect(
        context: Context,
        roomToken: String
    ) {
        // The local tracks are created before Video.connect, so they already exist when
        // ConnectOptionsConfigurer is built from this view model.
        audioSwitch.activate()
        localAudioTrack = createLocalAudioTrack(context, true)
        // Creates a camera track only if none exists; with no front camera the call joins with
        // audio only.
        createVideoTrack(context)
        room = Video.connect(context, roomToken, this, ConnectOptionsConfigurer(this))
    }

    fun unpublishVideo() {
        // Unpublish before release so the room never holds a released track; nulling the field
        // makes the next publishVideo create a fresh one.
        localVideoTrack?.let { localParticipant?.unpublishTrack(it) }
        localVideoTrack?.release()
        localVideoTrack = null
    }

    /** The microphone track exists and is on. */
    fun isLocalPublishingAudio(): Boolean = localAudioTrack?.isEnabled == true

    fun muteLocalParticipant(context: Context) {
        // Disables the same track without releasing it, so unMuteLocalParticipant can turn it back
        // on.
        localAudioTrack?.enable(false)
    }

    fun unMuteLocalParticipant(context: Context) {
        localAudioTrack?.enable(true)
    }

    /** The camera track exists, that is, it was published and not closed since. */
    fun isLocalPublishingVideo(): Boolean = localVideoTrack != null

    /**
     * Closing releases the camera track entirely rather than disabling it, unlike muting.
     */
    fun closeCameraLocalParticipant(context: Context) = unpublishVideo()

    fun openCameraLocalParticipant(context: Context) = publishVideo(context)

    /** The room is still being joined; hanging up then only cancels the connection. */
    fun isCurrentCallConnecting(): Boolean = room?.state == Room.State.CONNECTING

    fun disconnect() {
        // Only leaves the room; unlike release, it keeps the tracks and the audio switch.
        room?.disconnect()
    }

    /** Leaves the call: releases audio, room and tracks, then closes the call screen. */
    fun exitCallRoom(context: Context) {
        release()
        (context as? Activity)?.finish()
    }

    override fun create() {
        // The device-change callback is empty, so the audio switch keeps its own selection.
        audioSwitch.start { audioDevices, selected ->
            // can handle update to available devices
        }
    }

    fun publishVideo(context: Context) {
        // Reuses an existing track; otherwise tries to open the front camera.
        createVideoTrack(context)
        localVideoTrack?.let {
            // Publishing happens only once connected, but the event below is posted either way
            // when a track exists.
            localParticipant?.publishTrack(it)
            localVideoTrack?.let { track ->
                videoPublishEvents.postValue(LocalVideoTrackAction(participantLayout, track))
            }
        }
    }

    override fun toggleVideo() {
        // Flips the camera track's enabled flag and posts the new state, for example enabled true
        // becomes false and the event carries false; without a track nothing is posted.
        localVideoTrack?.let {
            val enable = !it.isEnabled
            it.enable(enable)
            connectionEvents.postValue(MicToggleAction(it.isEnabled))
        }
    }

    override fun toggleAudio() {
        // Same flip for the microphone track; with no audio track, nothing changes and nothing is
        // posted.
        localAudioTrack?.let {
            val enable = !it.isEnabled
            it.enable(enable)
            connectionEvents.postValue(AudioToggleEvent(it.isEnabled))
        }
    }

    /**
     * Remote audio track changes are not handled by this class.
     */
    override fun onAudioTrackDisabled(
        remoteParticipant: RemoteParticipant,
        remoteAudioTrackPublication: RemoteAudioTrackPublication
    ) {

    }

    override fun onAudioTrackEnabled(
        remoteParticipant: RemoteParticipant,
        remoteAudioTrackPublication: RemoteAudioTrackPublication
    ) {

    }

    override fun onAudioTrackPublished(
        remoteParticipant: RemoteParticipant,
        remoteAudioTrackPublication: RemoteAudioTrackPublication
    ) {

    }

    override fun onAudioTrackSubscribed(
        remoteParticipant: RemoteParticipant,
        remoteAudioTrackPublication: RemoteAudioTrackPublication,
        remoteAudioTrack: RemoteAudioTrack
    ) {

    }

    override fun onAudioTrackSubscriptionFailed(
        remoteParticipant: RemoteParticipant,
        remoteAudioTrackPublication: RemoteAudioTrackPublication,
        twilioException: TwilioException
    ) {

    }

    override fun onAudioTrackUnpublished(
        remoteParticipant: RemoteParticipant,
        remoteAudioTrackPublication: RemoteAudioTrackPublication,
    ) {

    }

    override fun onAudioTrackUnsubscribed(
        remoteParticipant: RemoteParticipant,
        remoteAudioTrackPublication: RemoteAudioTrackPublication,
        remoteAudioTrack: RemoteAudioTrack
    ) {

    }

    override fun onConnectFailure(
        room: Room,
        twilioException: TwilioException
    ) {
        // The exception is dropped; observers learn only that the connection failed.
        connectionEvents.postValue(ConnectFailureEvent)
    }

    override fun onConnected(room: Room) {
        // Publishing needs this reference, so video published before this point was never sent to
        // the room.
        localParticipant = room.localParticipant
        // Participants already in the room never trigger onParticipantConnected, so without this
        // loop their video subscriptions would not reach this class.
        for (remoteParticipant in room.remoteParticipants) {
            remoteParticipant.setListener(this)
        }
        connectionEvents.postValue(ConnectedEvent)
    }

    /**
     * Remote data tracks are not used here.
     */
    override fun onDataTrackPublished(
        remoteParticipant: RemoteParticipant,
        remoteDataTrackPublication: RemoteDataTrackPublication
    ) {

    }

    override fun onDataTrackSubscribed(
        remoteParticipant: RemoteParticipant,
        remoteDataTrackPublication: RemoteDataTrackPublication,
        remoteDataTrack: RemoteDataTrack
    ) {

    }

    override fun onDataTrackSubscriptionFailed(
        remoteParticipant: RemoteParticipant,
        remoteDataTrackPublication: RemoteDataTrackPublication,
        twilioException: TwilioException
    ) {

    }

    override fun onDataTrackUnpublished(
        remoteParticipant: RemoteParticipant,
        remoteDataTrackPublication: RemoteDataTrackPublication,
    ) {

    }

    override fun onDataTrackUnsubscribed(
        remoteParticipant: RemoteParticipant,
        remoteDataTrackPublication: RemoteDataTrackPublication,
        remoteDataTrack: RemoteDataTrack
    ) {

    }

    /**
     * No event is posted on disconnect, so observers are not told when the room closes.
     */
    override fun onDisconnected(
        room: Room,
        exception: TwilioException?
    ) {

    }

    override fun onDominantSpeakerChanged(
        room: Room,
        participant: RemoteParticipant?
    ) {
        // participant is null when no one is the dominant speaker, and it is passed on unchanged.
        viewModelScope.launch { participantUpdateCoroutine(participant, this@VideoCallViewModel) }
    }

    override fun onParticipantConnected(
        room: Room,
        remoteParticipant: RemoteParticipant
    ) {
        // Registers for track callbacks from a participant who joins after this client connected.
        remoteParticipant.setListener(this)
    }

    override fun onParticipantDisconnected(
        room: Room,
        remoteParticipant: RemoteParticipant
    ) {
        // Removing a participant who had no subscribed video is a no-op, yet the layout update
        // still runs.
        subscribedParticipants.remove(remoteParticipant)
        viewModelScope.launch { layoutUpdateLauncher(this@VideoCallViewModel) }
    }

    /**
     * Participant and room reconnection states and recording changes are not reported.
     */
    override fun onParticipantReconnected(
        room: Room,
        remoteParticipant: RemoteParticipant
    ) {

    }

    override fun onParticipantReconnecting(
        room: Room,
        remoteParticipant: RemoteParticipant
    ) {

    }

    override fun onReconnected(room: Room) {

    }

    override fun onReconnecting(
        room: Room,
        twilioException: TwilioException
    ) {

    }

    override fun onRecordingStarted(room: Room) {

    }

    override fun onRecordingStopped(room: Room) {

    }

    /**
     * Remote video enable, disable and publish changes do not affect the layout; only
     * subscriptions and departures do.
     */
    override fun onVideoTrackDisabled(
        remoteParticipant: RemoteParticipant,
        remoteVideoTrackPublication: RemoteVideoTrackPublication
    ) {

    }

    override fun onVideoTrackEnabled(
        remoteParticipant: RemoteParticipant,
        remoteVideoTrackPublication: RemoteVideoTrackPublication
    ) {

    }

    override fun onVideoTrackPublished(
        remoteParticipant: RemoteParticipant,
        remoteVideoTrackPublication: RemoteVideoTrackPublication
    ) {

    }

    override fun onVideoTrackSubscribed(
        remoteParticipant: RemoteParticipant,
        remoteVideoTrackPublication: RemoteVideoTrackPublication,
        remoteVideoTrack: RemoteVideoTrack
    ) {
        // A participant with two subscribed video tracks adds once, so the set grows by one while
        // the layout update is launched twice.
        subscribedParticipants.add(remoteParticipant)
        viewModelScope.launch { layoutUpdateLauncher(this@VideoCallViewModel) }
    }

    override fun onVideoTrackSubscriptionFailed(
        remoteParticipant: RemoteParticipant,
        remoteVideoTrackPublication: RemoteVideoTrackPublication,
        twilioException: TwilioException
    ) {

    }

    override fun onVideoTrackUnpublished(
        remoteParticipant: RemoteParticipant,
        remoteVideoTrackPublication: RemoteVideoTrackPublication,
    ) {

    }

    /**
     * Unsubscribing keeps the participant in subscribedParticipants until they disconnect.
     */
    override fun onVideoTrackUnsubscribed(
        remoteParticipant: RemoteParticipant,
        remoteVideoTrackPublication: RemoteVideoTrackPublication,
        remoteVideoTrack: RemoteVideoTrack
    ) {

    }

    private fun createVideoTrack(context: Context) {
        // Never replaces an existing track, so calling connect and then publishVideo opens the
        // camera only once.
        if (localVideoTrack == null) {
            // Camera2 is preferred when the device supports it; otherwise the Camera1 enumerator
            // is used.
            localVideoTrack = if (Camera2Capturer.isSupported(context)) {
                val camera2Enumerator = Camera2Enumerator(context)
                // Takes the first front-facing device name, for example "1" from ["0", "1"] when
                // only "1" faces front.
                val frontCameraId = camera2Enumerator
                    .deviceNames
                    .firstOrNull {
                        camera2Enumerator.isFrontFacing(it)
                    }
                // With no front camera this yields null, and localVideoTrack stays null.
                frontCameraId?.let {
                    createLocalVideoTrack(
                        context, true,
                        Camera2Capturer(context, it)
                    )
                }
            } else {
                val camera1Enumerator = Camera1Enumerator()
                val frontCameraId = camera1Enumerator
                    .deviceNames
                    .firstOrNull {
                        camera1Enumerator.isFrontFacing(it)
                    }
                frontCameraId?.let {
                    createLocalVideoTrack(
                        context, true,
                        CameraCapturer(context, it)
                    )
                }
            }
        }
    }
}
