/*
 * Shows the details of one booked video session taken from the navigation arguments, and turns the
 * entry button into either a start-call button or a share button depending on how near the
 * session's start time is. populateDetails does all the work: it parses the session date, formats
 * the day and hour in the current center's IANA zone, fills the views and chooses the button mode.
 * It runs when the view is created, on resume, on pull-to-refresh, on each status change and when
 * a one-shot 30-second timer fires. Showing the start mode schedules the timer again, so timed
 * refreshes keep repeating only in that mode. Share mode, pause, stop and view destruction cancel
 * the timer.
 */
package com.zalnerix.chat.ui.fragments

import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.fragment.navArgs
import androidx.navigation.navOptions
import com.zalnerix.chat.R
import databinding.FragmentScheduledVideoCallBinding
import app.chat.ui.BookingActionArgs as ScheduledVideoCallFragmentArgs
import fragments.ScheduledVideoCallFragmentDirections
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import utils.currentDate
import utils.formatDate
import utils.formatHour
import utils.isStartButtonVisible
import utils.setConfigurationLocale
import utils.toDate
import video.ScheduledVideoCallViewModel
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import java.util.Timer
import kotlin.concurrent.timerTask

class ScheduledVideoCallFragment : Fragment() {

    private lateinit var viewBinding: FragmentScheduledVideoCallBinding
    /**
     * Assigned in onViewCreated; the back and call-button listeners use it, so no listener can
     * navigate before it is set.
     */
    private lateinit var contentBinding: NavController
    val viewModel: ScheduledVideoCallViewModel by activityViewModel()
    /**
     * Holds the booked session that every field on this screen is read from.
     */
    private val sessionViewModel: ScheduledVideoCallFragmentArgs by navArgs()
    /** The navigation arguments (the booked session), for the screen's dialog actions. */
    val args: ScheduledVideoCallFragmentArgs
        get() = sessionViewModel
    /**
     * At most one pending one-shot refresh; scheduleRefresh cancels the old timer before it
     * creates a new one.
     */
    private var refreshTimer: Timer? = null

    /**
     * The observers are kept as fields so onPause can remove these exact instances.
     */
    private val statusObserver = Observer<Any?> { populateDetails() }
    /**
     * A reported error only stops the pull-to-refresh spinner and leaves the shown details
     * unchanged.
     */
    private val errorObserver = Observer<Any?> { viewBinding.lRefresh.isRefreshing = false }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewBinding = FragmentScheduledVideoCallBinding.inflate(layoutInflater).apply {
            colorPrimar = viewModel.settings.palette.primaryColor()
        }
        return viewBinding.root
    }

    override fun onPause() {
        viewModel.status.removeObserver(statusObserver)
        viewModel.error.removeObserver(errorObserver)
        // Cancelling here keeps a pending refresh from reaching populateDetails while the screen
        // is not in the foreground.
        refreshTimer?.cancel()
        super.onPause()
    }

    override fun onStop() {
        refreshTimer?.cancel()
        super.onStop()
    }

    override fun onDestroyView() {
        refreshTimer?.cancel()
        super.onDestroyView()
    }

    override fun onResume() {
        populateDetails()
        setupListeners()
        super.onResume()
    }

    @SuppressLint("SimpleDateFormat")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        contentBinding = Navigation.findNavController(view)

        populateDetails()
        setupListeners()

        scheduleRefresh()
    }

    @SuppressLint("SimpleDateFormat")
    private fun populateDetails() {
        val stringDateSession = sessionViewModel.session.date
        // A null date gives a null sessionDate, which later selects share mode. The quoted Z is
        // matched as a literal character, and text that doesn't match the pattern makes parse
        // throw.
        val sessionDate = stringDateSession?.let {
            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.getDefault()).parse(it)
        }

        val utcTimeZone = TimeZone.getTimeZone("UTC")
        // The current UTC time, built with the same pattern as the session date so that the two
        // can be compared in the start check.
        val utcInnitialDate = utcTimeZone.currentDate().toDate("yyyy-MM-dd'T'HH:mm:ss'Z'")

        // The hour in the center's zone is used twice, in the hour field and in the start hint,
        // and is null when the session has no date.
        val stringDateSessionTimeZone = sessionViewModel.session.date?.formatHour(
            "%s:%s",
            viewModel.settings.currentCenter().zoneIana,
        )

        viewBinding.apply {
            // Every path that reaches this method ends a load, so the loader and the refresh
            // spinner are always cleared here.
            layoutLoading.isVisible = false
            lRefresh.isRefreshing = false

            headerSession.headerDoubleTextBinding.apply {
                textTitle.text = getString(R.string.chat_details_scheduled_video_call_subtitle)
                subtitleTitle.text = sessionViewModel.session.name
            }

            val description = sessionViewModel.session.description
            if (description != null) {
                textSessionDescription.isVisible = true
                textDetailView.text = description
            } else {
                textSessionDescription.isVisible = false
            }
            textDateSession.text = getString(
                R.string.chat_schedule_appoitmentsday,
                sessionViewModel.session.date?.formatDate(pattern = getString(R.string.screens_chat_ScheduledVideoCallFragment_pattern), locale = requireContext().setConfigurationLocale(), origin = viewModel.settings.currentCenter().zoneIana),
            )
            textHourSession.text = stringDateSessionTimeZone
            textDurationSession.text = sessionViewModel.session.staff
            textLabelSession.text = getString(R.string.chat_details_scheduled_video_call_duration)
            textDurationInfoSession.text = sessionViewModel.session.staff

            // The duration is inserted as text, so for example 45 becomes "45" inside the minutes
            // string.
            textSessionDurationMinutes.text = getString(R.string.screens_center_CourseDetailActivity_minutesDuration, sessionViewModel.session.duration.toString())

            textStartInfo.text = getString(R.string.chat_details_scheduled_video_call_start_session, 10.toString(), stringDateSessionTimeZone)

            // The button switches to "start" within 10 minutes of the session, matching the 10
            // shown in textStartInfo; a session with no date shows the share button.
            if (sessionDate != null && isStartButtonVisible(sessionDate, utcInnitialDate, 10)) {
                buttonEntryCall.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.limitiXLGray))
                buttonEntryCall.text = getString(R.string.chat_details_scheduled_video_call_start)
                buttonEntryCall.setTextColor(ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.limitiXLWhite)))
                buttonEntryCall.setOnClickListener {
                    contentBinding.navigate(
                        ScheduledVideoCallFragmentDirections.videoCall(),
                        navOptions { launchSingleTop = true },
                    )
                }
                // This keeps the 30-second refresh cycle going for as long as the start mode is
                // showing.
                scheduleRefresh()
            } else {
                // In share mode the pending refresh is dropped and no new one is scheduled.
                refreshTimer?.cancel()
                buttonEntryCall.backgroundTintList = ColorStateList.valueOf(viewModel.settings.palette.primaryColor())
                buttonEntryCall.setTextColor(ColorStateList.valueOf(viewModel.settings.palette.textColor()))
                buttonEntryCall.text = getString(R.string.chat_details_scheduled_video_call_share)
                buttonEntryCall.setOnClickListener {
                    contentBinding.navigate(
                        ScheduledVideoCallFragmentDirections.shareDialog(),
                        navOptions { launchSingleTop = true },
                    )
                }
            }
        }
    }

    /**
     * Runs from both onViewCreated and onResume. Setting a click or refresh listener replaces the
     * earlier one.
     */
    private fun setupListeners() {
        viewBinding.toolbar.toolbarBinding.imageBack.setOnClickListener {
            contentBinding.navigateUp()
        }
        viewBinding.lRefresh.setOnRefreshListener {
            populateDetails()
        }

        viewModel.status.observe(viewLifecycleOwner, statusObserver)
        viewModel.error.observe(viewLifecycleOwner, errorObserver)

        val colorsRefresh = intArrayOf(viewModel.settings.palette.primaryColor())
        viewBinding.lRefresh.setColorSchemeColors(*colorsRefresh)
    }

    private fun scheduleRefresh() {
        refreshTimer?.cancel()
        // The task runs on the Timer's background thread, so the view work is posted to the UI
        // thread. When the fragment is detached, activity is null and the refresh is skipped.
        refreshTimer = Timer().apply {
            schedule(timerTask {
                activity?.runOnUiThread { populateDetails() }
            }, DELAY_SCHEDULER) // Se ejecuta a los 30 segundos
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
        private const val DELAY_SCHEDULER = 30_000L
    }
}
