/*
 * Shows one diary activity passed in through navigation arguments and lets the user cancel it or
 * open its online link. Arguments are read lazily through ArgumentsProvider, and the view model is
 * injected by Koin. For the web-activity type, bindActivityDetails fills every row straight from
 * the arguments and reveals the content. For the service type, it starts a load and waits for
 * serviceObserver to reveal the content. The binding exists only between onCreateView and
 * onDestroyView, and observers are attached to the view lifecycle and removed explicitly in
 * onDestroyView.
 */
package com.zalnerix.externalactivities.ui.fragment

import android.content.Intent
import android.content.res.ColorStateList
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.NavArgsLazy
import androidx.navigation.NavController
import androidx.navigation.findNavController
import app.chat.ui.BookingActionArgs as ExternalActivityArgsViewModel
import app.dialog.ResultActionListener
import app.dialog.ResultScreenFragment
import app.ui.DateUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.proyecto.activeclub.R
import com.zalnerix.common.entities.api.home.DiaryActivityActions
import com.zalnerix.common.entities.uimodel.commons.LevelResultScreen
import com.zalnerix.common.entities.uimodel.commons.ResultData
import com.zalnerix.common.entities.uimodel.commons.TypeResultScreen
import databinding.FragmentExternalActivityBinding
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import org.koin.androidx.viewmodel.ext.android.viewModel
import utils.currentDate
import utils.toDate
import viewmodel.ExternalActivityViewModel

/**
 * Displays information about a specific external activity.
 *
 * @property navController Navigation controller of this fragment's view.
 * @property binding Binding of this fragment's layout.
 * @property viewModel Common [ExternalActivityViewModel] class instance for this fragment.
 * @property argsViewModel Navigation arguments of this fragment.
 */
class ExternalActivityFragment : Fragment() {

    private lateinit var navController: NavController
    /**
     * Assigned in onCreateView; the observers, listeners and bindActivityDetails all read it, so
     * none of them may run before inflation.
     */
    private lateinit var binding: FragmentExternalActivityBinding
    private val viewModel: ExternalActivityViewModel by viewModel()
    /**
     * Resolved on first access from the fragment's arguments; if the fragment has no arguments
     * bundle, ArgumentsProvider throws IllegalStateException.
     */
    private val argsViewModel: ExternalActivityArgsViewModel by NavArgsLazy(
        ExternalActivityArgsViewModel::class,
        ArgumentsProvider(this)
    )

    /*—————————————————————————————————————————————*
    |              ENDPOINT CALLBACKS             |
    *—————————————————————————————————————————————*/

    private val serviceObserver =
        Observer<Any?> {
            // Ignores the emitted value: any emission hides the loading frame and fades the
            // content in, matching the final steps of the web branch.
            binding.frameLoading.isVisible = false
            binding.layoutContent.startAnimation(
                AnimationUtils.loadAnimation(
                    binding.layoutContent.context,
                    R.anim.anim_fade_in
                )
            )
            binding.layoutContent.isVisible = true
        }

    private val activityObserver =
        Observer<Any?> { }

    /**
     * setOnClickListener and setOnRefreshListener replace any earlier listener, so calling this
     * from both onViewCreated and onStart does not stack handlers.
     */
    private fun setupListeners() {
        binding.apply {
            toolbarComponent.toolbarBinding.backButton.setOnClickListener {
                requireActivity().onBackPressed()
            }
            swipeExternalActivity.setOnRefreshListener {
                bindActivityDetails()
            }
        }
    }

    /**
     * Stops the refresh spinner first, so a pull-to-refresh ends as soon as rebinding starts.
     * Re-observing with the same observer and owner is ignored by LiveData, so repeated calls
     * register it only once.
     */
    private fun bindActivityDetails() {
        binding.apply {
            swipeExternalActivity.isRefreshing = false
            viewModel.activityLiveData.observe(viewLifecycleOwner, activityObserver)
            // Only the two listed type ids are handled; any other idType leaves the views
            // untouched.
            when (argsViewModel.activity.idType) {
                DiaryActivityActions.ACTIVITY_TO_WEB.id -> {
                    // Requires a non-null date, since the `!!` throws otherwise; both dates are
                    // read with the same pattern so their millisecond values can be subtracted
                    // below.
                    val activityDate = DateUtils.parseDateWithFormat(
                        argsViewModel.activity.date!!,
                        "yyyy-MM-dd'T'HH:mm:ss'Z'"
                    )
                    val currentDate = TimeZone.getTimeZone("UTC").currentDate().toDate(
                        "yyyy-MM-dd'T'HH:mm:ss'Z'"
                    )

                    val urlPhoto = argsViewModel.activity.urlPhoto
                    Glide.with(imageExternalActivity).load(urlPhoto)
                        .thumbnail(Glide.with(imageExternalActivity).load(null as String?))
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(imageExternalActivity)
                    // Credits icon and tabs are hidden only in this branch.
                    ivExternalActivityCredits.isVisible = false
                    tabLayoutTabsFragment.isVisible = false
                    tvExternalActivityTitle.text =
                        argsViewModel.activity.name
                    // A null date leaves this row's text null.
                    tvExternalActivityRow1.text =
                        argsViewModel.activity.date?.let { date ->
                            DateUtils.convertDateFormat(
                                date,
                                "yyyy-MM-dd'T'HH:mm:ss",
                                "dd-MM-yyyy"
                            )
                        }
                    // Builds a start–end range, for example start "09:30" plus a duration of 45
                    // gives "09:30 - 10:15". Calendar wraps past midnight, so "23:30" plus 45
                    // gives "23:30 - 00:15".
                    tvExternalActivityRow2.text = try {
                        argsViewModel.activity.date?.let { date ->
                            val startHour = DateUtils.formatTime(
                                date,
                                "%s:%s",
                                viewModel.settingsRepository.getTimeZoneData().zoneIana
                            )
                            val duration = argsViewModel.activity.duration
                            val format: DateFormat = SimpleDateFormat("HH:mm", Locale.getDefault())
                            val calendar = Calendar.getInstance()
                            calendar.time = format.parse(startHour)
                            calendar.add(Calendar.MINUTE, duration)
                            val endHour: String = format.format(calendar.time)
                            String.format("%s - %s", startHour, endHour)
                        }
                    } catch (e: Exception) {
                        argsViewModel.activity.date?.let { date ->
                            DateUtils.formatTime(
                                date,
                                "%s:%s",
                                viewModel.settingsRepository.getTimeZoneData().zoneIana
                            )
                        }
                    }
                    // A null or blank room shows the online-service text instead.
                    tvExternalActivityRow3.text =
                        argsViewModel.activity.room.let { room ->
                            if (room.isNullOrBlank()) getString(R.string.txt_service_online) else room
                        }
                    // A null or empty staff value shows "--".
                    tvExternalActivityRow4.text =
                        if (argsViewModel.activity.staff.isNullOrEmpty()) "--" else argsViewModel.activity.staff

                    // Minutes left until the activity starts
                    val diff = (activityDate.time - currentDate.time) / 1000 / 60

                    // Within 10 minutes of the start, and with a non-blank url, the button becomes
                    // an online-access link; otherwise it cancels the reservation.
                    if (diff < 10 && !argsViewModel.activity.url.isNullOrBlank()) {
                        binding.btnCancelExternalActivity.backgroundTintList =
                            ColorStateList.valueOf(
                                ContextCompat.getColor(requireContext(), R.color.corporate_color)
                            )
                        binding.btnCancelExternalActivity.text =
                            getString(R.string.btn_txt_external_activities_online_access)
                        // The url is read again at click time, and a null value makes the click do
                        // nothing.
                        binding.btnCancelExternalActivity.setOnClickListener {
                            argsViewModel.activity.url?.let { url ->
                                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                            }
                        }
                    } else {
                        binding.btnCancelExternalActivity.backgroundTintList =
                            ColorStateList.valueOf(
                                ContextCompat.getColor(
                                    requireContext(),
                                    R.color.background_booking_button_cancel
                                )
                            )
                        binding.btnCancelExternalActivity.text =
                            getString(R.string.txt_btn_cancel_reservation)
                        binding.btnCancelExternalActivity.setOnClickListener {
                            showCancelDialog()
                        }
                    }

                    //time to show diferent layouts Contents Content
                    binding.frameLoading.isVisible = false
                    binding.layoutContent.startAnimation(
                        AnimationUtils.loadAnimation(
                            binding.layoutContent.context,
                            R.anim.anim_fade_in
                        )
                    )
                    binding.layoutContent.isVisible = true
                }

                // Content is revealed only when serviceObserver fires after loadStaffAssignTask
                // emits; until then the loading frame keeps its current state.
                DiaryActivityActions.SERVICE.id -> {
                    viewModel.serviceLiveData.observe(viewLifecycleOwner, serviceObserver)
                    binding.btnCancelExternalActivity.setOnClickListener {
                        showCancelDialog()
                    }
                    // A missing staff-assign id is sent as -1.
                    viewModel.loadStaffAssignTask(argsViewModel.activity.idStaffAssignTask ?: -1)
                }
            }
        }
    }

    /**
     * Builds a two-button warning screen. Only listener1 is set, and it triggers the cancellation;
     * no second listener is assigned here.
     */
    private fun showCancelDialog() {
        val resultData = ResultData().apply {
            title = getString(R.string.txt_question_cancel_reservation)
            subtitle = getString(R.string.txt_warning)
            text1 = when (argsViewModel.activity.idType) {
                // An idType of 4 selects the appointment explanation; every other type gets the
                // external-activity message.
                4 -> getString(R.string.txt_cancel_appointment_explanation)
                else -> getString(R.string.txt_cancel_external_activity_msg)
            }
            textButton1 = getString(R.string.btn_txt_yes)
            textButton2 = getString(R.string.btn_txt_no)
            type = TypeResultScreen.DOUBLE_BUTTON_TEXT
            level = LevelResultScreen.WARNING
            listener1 = object : ResultActionListener {
                override fun onAction() {
                    // Missing task ids are passed as -1, the same convention used by
                    // loadStaffAssignTask.
                    viewModel.cancelExternalActivity(
                        idType = argsViewModel.activity.idType,
                        idTask = argsViewModel.activity.idTask ?: -1,
                        idStaffAssignTask = argsViewModel.activity.idStaffAssignTask ?: -1
                    )
                }
            }
        }
        // Shown on the parent fragment manager under a fixed tag.
        ResultScreenFragment().apply {
            this.resultData = resultData
        }.show(parentFragmentManager, "CANCEL_EXTERNAL_ACTIVITY_DIALOG")
    }

    /*—————————————————————————————————————————————*
    |               FRAGMENT METHODS              |
    *—————————————————————————————————————————————*/

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without a parent container, so the root gets no layout params from the
        // container.
        binding = FragmentExternalActivityBinding.inflate(inflater)
        return binding.root
    }

    /**
     * Listeners and data binding run here once the view exists; the swipe spinner colour is set
     * afterwards.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        navController = view.findNavController()
        setupListeners()
        bindActivityDetails()
        binding.apply {
            swipeExternalActivity.setColorSchemeColors(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.corporate_color
                )
            )
        }
    }

    override fun onDestroyView() {
        // Removes both observers explicitly when the view is destroyed.
        viewModel.serviceLiveData.removeObserver(serviceObserver)
        viewModel.activityLiveData.removeObserver(activityObserver)
        super.onDestroyView()

    }

    /**
     * Runs after onViewCreated on first display, so binding happens twice at startup and again
     * each time the fragment returns to the foreground.
     */
    override fun onStart() {
        super.onStart()
        bindActivityDetails()
        setupListeners()
    }

}
