/*
 * Runs a group video call screen with three remote video slots. onViewCreated creates the call in
 * the view model, hooks four numbered VideoCallGroupObserver instances to its event streams, wires
 * the camera, microphone and hang-up buttons, then connects with the room token from the
 * navigation arguments. addRemoteTracks and removeRemoteTracks map participants by list position
 * onto the three remote video views, and releaseAdapter clears the participants list. Order across
 * the lifecycle matters: video is published in onResume and unpublished in onPause, and
 * onDestroyView releases the view model before detaching the observers.
 */
package com.zalnerix.chat.ui.fragments

import androidx.fragment.app.Fragment
import app.ui.adapters.ParticipantsAdapter
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import app.bindings.VideoCallGroupBinding
import com.twilio.video.RemoteParticipant
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.video.VideoCallViewModel
import app.chat.ui.VideoCallGroupFragmentArgs
import app.chat.ui.VideoCallGroupObserver

/**
 * Group video call screen: the call view model's four event streams drive the layout.
 */
class VideoCallGroupFragment : Fragment() {

    // Navigation arguments and view model
    private val viewModel: VideoCallGroupFragmentArgs by navArgs()
    /**
     * Resolved through Koin; its settings repository supplies the primary color used both for
     * binding.mainColor and for the button tints.
     */
    val callViewModel: VideoCallViewModel by viewModel()

    // UI
    var adapter: ParticipantsAdapter? = null
    /**
     * Assigned in onCreateView, so any access before that (including addRemoteTracks or releaseAdapter
     * called early) throws UninitializedPropertyAccessException.
     */
    lateinit var binding: VideoCallGroupBinding

    // Observers
    private val slotObserver0 = VideoCallGroupObserver(this, 0)
    /**
     * Along with slotObserver0, each observer gets this fragment and a fixed number, and the
     * number pairs with one stream in onViewCreated: 0 with trackEvents, 1 with participantEvents,
     * 2 with connectionEvents, 3 with videoPublishEvents; onDestroyView removes them with the same
     * pairing.
     */
    private val slotObserver1 = VideoCallGroupObserver(this, 1)
    private val slotObserver2 = VideoCallGroupObserver(this, 2)
    private val slotObserver3 = VideoCallGroupObserver(this, 3)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with a null parent and attachToParent false; the caller of onCreateView is responsible
        // for attaching binding.root.
        binding = VideoCallGroupBinding.inflate(inflater, null, false)

        // Read here for the layout binding; onViewCreated reads it again for the button tints
        // instead of reusing this value.
        val color = callViewModel.settingsRepository.customAppRepository.primaryColorInt()

        // Pass the color to the layout XML file
        binding.mainColor = color

        return binding.root
    }

    /**
     * Release runs before the observers are detached and before super.onDestroyView, so any events emitted
     * during release still reach the observers.
     */
    override fun onDestroyView() {
        callViewModel.release()

        callViewModel.connectionEvents
            .removeObserver(slotObserver2)

        callViewModel.participantEvents
            .removeObserver(slotObserver1)

        callViewModel.trackEvents
            .removeObserver(slotObserver0)

        callViewModel.videoPublishEvents
            .removeObserver(slotObserver3)

        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        // Paired with onResume: video published in onResume is unpublished here, so the camera is not held
        // while this hook is in effect.
        callViewModel.unpublishVideo()
    }

    override fun onResume() {
        super.onResume()
        // Publishing on every resume pairs with the unpublish in onPause, so coming back to the
        // screen starts local video again.
        callViewModel.publishVideo(requireContext())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Resources from create() are released with the view in onDestroyView.
        callViewModel.create()

        // Register on events
        callViewModel.connectionEvents
            .observe(viewLifecycleOwner, slotObserver2)

        callViewModel.participantEvents
            .observe(viewLifecycleOwner, slotObserver1)

        callViewModel.trackEvents
            .observe(viewLifecycleOwner, slotObserver0)

        callViewModel.videoPublishEvents
            .observe(viewLifecycleOwner, slotObserver3)

        // colorEnabled marks a button whose local audio or video is on, and white marks it off.
        val colorEnabled = callViewModel.settingsRepository.customAppRepository.primaryColorInt()
        val colorDisabled = Color.WHITE

        binding.cameraButton.imageTintList = ColorStateList.valueOf(colorEnabled)
        binding.microphoneButton.imageTintList = ColorStateList.valueOf(colorEnabled)
        binding.hangUpButton.imageTintList = ColorStateList.valueOf(colorEnabled)

        // The branch follows the view model's current audio state, not the tint, and the tint is
        // then set to match; e.g. while audio is published, a tap mutes and turns the icon white,
        // and the next tap unmutes and restores the primary color.
        binding.microphoneButton.setOnClickListener {
            if (callViewModel.isLocalPublishingAudio()) {
                //UNREGISTER VOICE
                callViewModel.muteLocalParticipant(requireContext())
                binding.microphoneButton.imageTintList = ColorStateList.valueOf(colorDisabled)
            } else {
                //REGISTER VOICE
                callViewModel.unMuteLocalParticipant(requireContext())
                binding.microphoneButton.imageTintList = ColorStateList.valueOf(colorEnabled)
            }
        }

        // Same toggle pattern as the microphone, keyed on isLocalPublishingVideo and switching the
        // camera instead of the voice.
        binding.cameraButton.setOnClickListener {
            if (callViewModel.isLocalPublishingVideo()) {
                //UNREGISTER CAMERA
                callViewModel.closeCameraLocalParticipant(requireContext())
                binding.cameraButton.imageTintList = ColorStateList.valueOf(colorDisabled)
            } else {
                //REGISTER CAMERA
                callViewModel.openCameraLocalParticipant(requireContext())
                binding.cameraButton.imageTintList = ColorStateList.valueOf(colorEnabled)
            }
        }

        binding.hangUpButton.setOnClickListener {
            //CLOSE
            if (callViewModel.isCurrentCallConnecting()) {
                callViewModel.disconnect()
            } else {
                callViewModel.exitCallRoom(requireContext())
            }
        }

        // Connecting is the last step, after create(), observer registration and button wiring.
        callViewModel.connect(requireContext(), viewModel.roomToken)
    }

    /**
     * Add [RemoteParticipant] tracks to the local [VideoView].
     */
    fun addRemoteTracks(participants: List<RemoteParticipant>) {
        // List position picks the slot: indexes 0, 1 and 2 go to the first, second and third
        // remote views, and any later participant falls through the when and gets no view; e.g.
        // with four participants the fourth is not shown. Only the first remote video track is
        // attached, and the safe calls skip a participant with no publication or no track yet.
        participants.forEachIndexed { index, remoteParticipant ->
            when (index) {
                0 -> {
                    remoteParticipant.remoteVideoTracks
                        .firstOrNull()
                        ?.remoteVideoTrack
                        ?.addSink(binding.firstRemoteVideo)
                }
                1 -> {
                    remoteParticipant.remoteVideoTracks
                        .firstOrNull()
                        ?.remoteVideoTrack
                        ?.addSink(binding.secondRemoteVideo)
                }
                2 -> {
                    remoteParticipant.remoteVideoTracks
                        .firstOrNull()
                        ?.remoteVideoTrack
                        ?.addSink(binding.thirdRemoteVideo)

                    // Runs outside the safe-call chain, so the third container is shown even when
                    // nothing was attached to thirdRemoteVideo.
                    with(binding.thirdRemoteVideoContainer) {
                        visibility = View.VISIBLE
                    }
                }
            }
        }
    }

    /**
     * Remove [RemoteParticipant] tracks from the local [VideoView].
     */
    fun removeRemoteTracks(participants: List<RemoteParticipant>) {
        // The view a sink is removed from is chosen by the participant's index in this list, not
        // by where its track was added, so the list needs the same order used when adding.
        participants.forEachIndexed { index, remoteParticipant ->
            when (index) {
                0 -> {
                    remoteParticipant.remoteVideoTracks
                        .firstOrNull()
                        ?.remoteVideoTrack
                        ?.removeSink(binding.firstRemoteVideo)
                }
                1 -> {
                    remoteParticipant.remoteVideoTracks
                        .firstOrNull()
                        ?.remoteVideoTrack
                        ?.removeSink(binding.secondRemoteVideo)
                }
                2 -> {
                    remoteParticipant.remoteVideoTracks
                        .firstOrNull()
                        ?.remoteVideoTrack
                        ?.removeSink(binding.thirdRemoteVideo)

                    // Hidden whenever the list has a third entry, whether or not that participant
                    // had a video track.
                    binding.thirdRemoteVideoContainer.visibility = View.GONE
                }
            }
        }
    }

    fun releaseAdapter() {
        // Clears the fragment's own field; inside the with block below, adapter and layoutManager
        // resolve to the participants list's properties, so the list drops its adapter too.
        adapter = null
        with(binding.participantsList) {
            adapter = null
            layoutManager = null
            visibility = View.GONE
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
