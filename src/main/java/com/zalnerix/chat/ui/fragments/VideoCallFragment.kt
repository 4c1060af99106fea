/*
 * Runs a live video call screen. A call manager is created with this fragment as its listener and
 * connects with the room token from the navigation arguments. The microphone, speaker and camera
 * buttons only forward taps to the manager. Local video is published on resume, but only if the
 * host activity's permissions are all granted. It is stopped in onStop, and the manager is
 * released when the view is destroyed. View-model events and listener callbacks both open an error
 * dialog, and its retry button reconnects and publishes the video again.
 */
package com.zalnerix.chat.ui.fragments

import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.fragment.navArgs
import com.zalnerix.chat.R
import com.zalnerix.chat.ui.activities.VideoCallActivity
import databinding.FragmentVideoCallBinding
import app.account.usecase.SettingsRepository
import app.dialog.SingleButtonDialogData
import app.dialog.SingleButtonDialogFragment
import app.chat.ui.VideoCallFragmentArgs
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.core.parameter.parametersOf
import videocall.VideoCallListener
import videocall2.VideoCallManager
import videocall.VideoCallViewModel

class VideoCallFragment : Fragment(), VideoCallListener {
    lateinit var viewBinding: FragmentVideoCallBinding
    private val callViewModel: VideoCallFragmentArgs by navArgs()
    private val viewModel: VideoCallViewModel by activityViewModel()
    val settingsRepository: SettingsRepository by inject()
    /**
     * parametersOf(this) hands this fragment to the injected factory, so the manager can call back
     * through VideoCallListener. Injection is lazy, so the manager is built on first use in
     * onViewCreated.
     */
    private val callController: VideoCallManager by inject { parametersOf(this) }

    /**
     * Every event, whatever its value, is treated as a connection failure.
     */
    private val callStateObserver = Observer<Any?> { showErrorDialog() }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        viewBinding = FragmentVideoCallBinding.inflate(inflater).apply {
            colorPrimar = settingsRepository.customAppRepository.primaryColorInt()
        }
        viewBinding.imageSpeaker.imageTintList = ColorStateList.valueOf(settingsRepository.customAppRepository.primaryColorInt())
        viewBinding.imageCamera.imageTintList = ColorStateList.valueOf(settingsRepository.customAppRepository.primaryColorInt())
        viewBinding.imageMicrophone.imageTintList = ColorStateList.valueOf(settingsRepository.customAppRepository.primaryColorInt())
        return viewBinding.root
    }

    override fun onStart() {
        super.onStart()
        viewModel.event.observe(viewLifecycleOwner, callStateObserver)
    }

    override fun onStop() {
        // The camera stream stops whenever the screen leaves view, and onResume publishes it
        // again.
        callController.stopLocalVideo()

        viewModel.event.removeObserver(callStateObserver)
        super.onStop()
    }

    override fun onDestroyView() {
        // The manager is released together with the view that it renders into.
        callController.release()
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        val context = requireContext()
        // The cast requires the host to be VideoCallActivity. all() returns true for an empty
        // permission list, and a single denied permission blocks publishing.
        val grantedPermissions =
            (requireActivity() as VideoCallActivity).permissions.all {
                ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED
            }

        if (grantedPermissions) {
            callController.publishLocalVideo(requireContext())
        }
    }

    @SuppressLint("MissingPermission")
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        // The manager is created before any toggle or connect call reaches it.
        callController.create()

        viewModel.event.observe(viewLifecycleOwner, callStateObserver)

        viewBinding.imageMicrophone.setOnClickListener {
            callController.toggleAudio()
        }
        viewBinding.imageSpeaker.setOnClickListener {
            callController.toggleSpeaker()
        }
        viewBinding.imageCamera.setOnClickListener {
            callController.toggleVideo()
        }

        // Connecting happens only once per view, and retries come from the error dialog.
        callController.connect(requireContext(), callViewModel.roomToken)
    }

    /**
     * This is called both by the manager through VideoCallListener and by callStateObserver.
     */
    override fun showErrorDialog() {
        val titleCourse = getString(R.string.error_connect_video_call)
        val messageCourse = getString(R.string.common_internal_error)
        val buttonText = getString(R.string.common_try_again)

        val dialogData =
            SingleButtonDialogData(
                titleCourse,
                messageCourse,
                buttonText,
                {
                    // Retrying reconnects first and then publishes again, without repeating the
                    // permission check from onResume.
                    callController.connect(requireContext(), callViewModel.roomToken)
                    callController.publishLocalVideo(requireContext())
                },
                settingsRepository.customAppRepository.primaryColorInt(),
            )
        // Uses the child fragment manager, so the dialog is tied to this fragment.
        SingleButtonDialogFragment().also { it.data = dialogData }.show(childFragmentManager, "ERROR_ROOM_CONNECTION")
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
