package com.zalnerix.chat.ui.fragments

// Written for the scheduled video call's graph (ScheduledVideoCallFragmentDirections' videoCall and
// shareDialog): the first commit names these destinations and holds no file for them.

import android.app.AlertDialog
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import app.chat.ui.BookingActionArgs
import com.zalnerix.chat.R
import com.zalnerix.chat.ui.activities.VideoCallActivity
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import video.ScheduledVideoCallCoroutine
import video.ScheduledVideoCallViewModel

/** The booked session the scheduled video call's activity was started with. */
private fun Fragment.session() = BookingActionArgs.fromBundle(requireActivity().intent.extras ?: Bundle()).session

/**
 * The videoCall destination: loads the session's call access through the screen's view model
 * (ScheduledVideoCallCoroutine) and enters the call with it, as the other version's
 * ScheduledVideoCallObserver does: VideoCallActivity, not one-to-one, with the access token as the
 * room token and the identity as the room id. A failed load shows the error toast. Either way the
 * member comes back to the session.
 */
class ScheduledVideoCallJoinFragment : Fragment() {

    private val viewModel: ScheduledVideoCallViewModel by activityViewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ProgressBar(requireContext())

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // What an earlier join left is dropped, so only this load's answer is acted on.
        viewModel.status.value = null
        viewModel.error.value = null
        viewModel.status.observe(viewLifecycleOwner) { access ->
            if (access != null) {
                startActivity(
                    Intent(requireContext(), VideoCallActivity::class.java)
                        .putExtra("isOneToOne", false)
                        .putExtra("roomToken", access.accessToken)
                        .putExtra("roomId", access.identity)
                )
                findNavController().popBackStack()
            }
        }
        viewModel.error.observe(viewLifecycleOwner) { error ->
            if (error != null) {
                Toast.makeText(requireContext(), R.string.common_response_error, Toast.LENGTH_SHORT).show()
                findNavController().popBackStack()
            }
        }
        val session = session()
        viewModel.viewModelScope.launch(block = ScheduledVideoCallCoroutine(viewModel, session.idService.orEmpty(), session.idScheduleService.orEmpty()))
    }
}

/** The shareDialog destination: the session's name and date, which its button shares through the system's share sheet. */
class ScheduledVideoCallShareDialog : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val session = session()
        val text = listOfNotNull(session.name, session.date).joinToString("\n")
        return AlertDialog.Builder(requireContext())
            .setMessage(text)
            .setPositiveButton(R.string.chat_details_scheduled_video_call_share) { _, _ ->
                startActivity(Intent.createChooser(Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text), null))
            }
            .create()
    }
}
