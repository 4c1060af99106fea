/*
 * Shows the detail of the booking action passed in the navigation arguments and loads its schedule
 * through TaskBookingViewModel. onViewCreated fills the header and description and registers two
 * LiveData observers on the view lifecycle. It then starts one of three loads: a staff-assigned
 * task, an appointment schedule with a week selector starting on today's week, or a member-group
 * task. The timetable observer moves the week selector to the first date already picked. The
 * booking-state observer opens external appointments in a web view through MainActivity. Both
 * observers are removed again in onDestroyView.
 */
package com.zalnerix.inductionassistant.ui.fragments

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import com.Zaltalin.TgApp.MainActivity
import app.navigation.args.InductionBookingDetailFragmentArgs
import app.ui.ScreenComposables
import databinding.InductionBookingDetailBinding
import com.google.firebase.analytics.FirebaseAnalytics
import com.zalnerix.common.entities.uimodel.timetablebooking.BookingActionType
import induction.assistant.TaskBookingViewModel
import app.weekday.WeekDay
import com.zalnerix.calendaritem.OnCalendarWeekSelectorListener
import induction.assistant.BookingDetailState
import induction.assistant.BookingResponseState
import induction.assistant.getTaskSchedules
import induction.assistant.loadMemberGroupTask
import induction.assistant.loadStaffAssignTask
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class InductionBookingDetailFragment : Fragment() {

    /**
     * Assigned in onCreateView; any access before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: InductionBookingDetailBinding
    /**
     * navArgs reads the fragment's arguments bundle lazily, on first access.
     */
    private val bookingDetailProvider by navArgs<InductionBookingDetailFragmentArgs>()
    val viewModel by viewModel<TaskBookingViewModel>()

    val bookingDetail
        get() = bookingDetailProvider

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs once per fragment instance, so recreating only the view (for example coming back
        // from the back stack) logs no new event.
        FirebaseAnalytics.getInstance(requireContext()).logEvent("View_InductionTaskSchedule", null)
    }

    //region lifecycle
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = InductionBookingDetailBinding.inflate(layoutInflater).apply {
            // Sets the layout's primaryColor variable from the custom app settings before the view
            // is returned.
            primaryColor = viewModel.settings.customAppRepository.primaryColorInt()
        }
        return binding.root
    }

    override fun onDestroyView() {
        // Both observers are bound to viewLifecycleOwner, so LiveData would also drop them at this
        // point; removing them here keeps the two registrations paired.
        viewModel.bookingLiveData.removeObserver(timetableObserver)
        viewModel.bookingEvents.removeObserver(bookingStateObserver)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Toolbar setup
        binding.header.headerDoubleTextBinding.title.text = getString(R.string.booking_detail)
        binding.header.headerDoubleTextBinding.subtitle.text = bookingDetail.bookingAction.name
        val description = bookingDetail.bookingAction.description
        if (description != null) {
            binding.textDescription.text = description
        } else {
            binding.textDescription.visibility = View.GONE
        }
        binding.timetableList.setHasFixedSize(true)
        binding.timetableList.layoutManager = LinearLayoutManager(context)
        binding.toolbar.toolbarBinding.backButton.setOnClickListener {
            activity?.onBackPressed()
        }

        // Registered before any load is launched, so every result the loads post reaches these
        // observers.
        viewModel.bookingLiveData.observe(viewLifecycleOwner, timetableObserver)
        viewModel.bookingEvents.observe(viewLifecycleOwner, bookingStateObserver)

        val taskId = bookingDetail.bookingAction.idStaffAssignTask
        val typeAction = bookingDetail.bookingAction.type

        // The staff-assigned id is checked before the action type, so an action with an
        // idStaffAssignTask and type BOOK_APPOINTMENT still takes this branch and hides the week
        // selector.
        if (taskId != null) {
            binding.containerWeekSelector.isVisible = false
            // Launched in viewModelScope, not the view's scope, so the load keeps running if the
            // view is destroyed; its result arrives only through the observed LiveData.
            viewModel.viewModelScope.launch {
                viewModel.loadStaffAssignTask(
                    duration = bookingDetail.bookingAction.duration,
                    taskId = taskId,
                )
            }
        } else if (typeAction == BookingActionType.BOOK_APPOINTMENT) {
            context?.let { ctx ->
                val firstDay = if (viewModel.settings.getRegionalConfiguration().firstWeekDay == 7) WeekDay.SUNDAY else WeekDay.MONDAY
                val arrayLetters = ArrayList<String>()
                arrayLetters.addAll(ScreenComposables.getLetterDays(ctx))
                val arrayMonths = ArrayList<String>()
                arrayMonths.addAll(ScreenComposables.getMonthNames(ctx))
                binding.containerWeekSelector.apply {
                    setCalendarWeekSelectorListener(calendarListener)
                    setArrayLetterDays(arrayLetters)
                    setArrayMonthsName(arrayMonths)
                    // Opens the selector on the week that contains the current moment.
                    Calendar.getInstance().time.apply {
                        showWeekOf(this, firstDay)
                    }
                }
            }

            binding.textTitleAppointments.text = getString(R.string.appointments)
            // A missing idTask is sent as 0.
            val taskFinalId = bookingDetail.bookingAction.idTask ?: 0
            // The pattern puts a literal 'Z' after the time, so the formatter's zone is set to UTC
            // to make the text match that suffix.
            val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US)
            sdf.timeZone = TimeZone.getTimeZone("UTC")
            val timeStampFinal = sdf.format(Date())
            viewModel.viewModelScope.launch {
                viewModel.getTaskSchedules(taskFinalId, timeStampFinal)
            }
        } else {
            binding.containerWeekSelector.isVisible = false

            // Missing ids are sent as 0 rather than skipping the load.
            val memberGroupTaskId = bookingDetail.bookingAction.idMemberGroupTask ?: 0
            val taskId = bookingDetail.bookingAction.idTask ?: 0

            viewModel.viewModelScope.launch {
                viewModel.loadMemberGroupTask(
                    duration = bookingDetail.bookingAction.duration,
                    memberGroupTaskId = memberGroupTaskId,
                    taskId = taskId
                )
            }
        }
    }
    //endregion

    // The first day of the week at the member's centre (its regional setting 7 is Sunday).
    private val firstWeekDay: WeekDay
        get() = if (viewModel.settings.getRegionalConfiguration().firstWeekDay == 7) WeekDay.SUNDAY else WeekDay.MONDAY

    // The days picked in the week selector, applied again to every week it shows.
    private val universalHelper = SelectedWeekDays()

    //region private fun
    private val timetableObserver = Observer<BookingDetailState> { resource ->
        resource.handle(
            data = { booking ->
                booking.handle(
                    freeSpace = {

                    },
                    appointment = {
                        universalHelper.getCurrentSelectWeekDays { dateSelected ->
                            if (dateSelected.isNotEmpty()) {
                                // Moves the selector to the week of the first date in the stored
                                // selection; an empty selection leaves the selector where it is.
                                binding.containerWeekSelector.showWeekOf(dateSelected.first(), firstWeekDay)
                            }
                        }
                    },
                    booking = {

                    }
                )
            },
            loading = { }
        )
    }

    /**
     * For an external appointment, first is used as the title, second as the service name and
     * third as the URL. The host activity must be MainActivity, because the cast throws for any
     * other host.
     */
    private val bookingStateObserver = Observer<BookingResponseState> { response ->
        response.handle(
            onSoldOut = {

            },
            onAllowOverbooking = {

            },
            onAlreadyBooked = {

            },
            onBooked = {

            },
            onCancelled = {

            },
            onGoExternalAppointment = {
                val action = when (it.second) {
                    // VIMEO and YOUTUBE links are passed on unchanged. Any other service name has
                    // its URL rebuilt by VIMEO.addFormatUrl and is shown as VIMEO.
                    VIMEO -> InductionBookingDetailFragmentDirections.actionTimetableToWebView(
                        title = it.first,
                        url = it.third,
                        vimeoName = it.second
                    )

                    YOUTUBE -> InductionBookingDetailFragmentDirections.actionTimetableToWebView(
                        title = it.first,
                        url = it.third,
                        vimeoName = it.second
                    )

                    else -> InductionBookingDetailFragmentDirections.actionTimetableToWebView(
                        title = it.first,
                        url = VIMEO.addFormatUrl(it.third, it.second),
                        vimeoName = VIMEO
                    )
                }
                (activity as MainActivity).launchExternalAppointment(
                    action = action,
                    url = it.third,
                    description = "${it.second} - ${it.first}"
                )
            }
        )
    }

    /**
     * onSuccess runs when the selector reports a week's days, and it re-applies the stored
     * selection to that week. Picking a single day does nothing.
     */
    private val calendarListener = object : OnCalendarWeekSelectorListener {
        override fun onSuccess(days: List<Date>) {
            universalHelper.getCurrentSelectWeekDays { dateSelected ->
                if (dateSelected.isNotEmpty()) {
                    binding.containerWeekSelector.selectDates(dateSelected)
                }
            }
        }

        override fun daySelected(day: Date) {
        }
    }
    //endregion
}
