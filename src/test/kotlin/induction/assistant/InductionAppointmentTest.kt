package induction.assistant

import android.os.Looper
import androidx.lifecycle.viewModelScope
import bookingactions.runBookingAction
import com.zalnerix.common.entities.uimodel.timetablebooking.BookingAction
import com.zalnerix.common.entities.uimodel.timetablebooking.BookingActionType
import com.zalnerix.common.entities.uimodel.timetablebooking.BookingData
import com.zalnerix.common.entities.uimodel.timetablebooking.BookingState
import common.result.Success
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import testing.BackendStandIn
import testing.keepCentreSettings
import testing.logInDemoMember

/**
 * Booking and cancelling an induction appointment: the booking detail screen's
 * TaskBookingViewModel as Koin builds it lists a task's free times, books one (runBookingAction),
 * shows the member's appointment and cancels it (cancelBooking), through OnBoardingRepository and
 * InductionAssistantApi [member_brandId_appointments] against the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class InductionAppointmentTest {

    private val context get() = RuntimeEnvironment.getApplication()
    private val koin get() = GlobalContext.get()

    @get:Rule
    val backendStandIn = BackendStandIn()

    /** Runs a view model call in its scope, as the screen does, and waits for it. */
    private fun TaskBookingViewModel.run(block: suspend TaskBookingViewModel.() -> Unit) {
        val job = viewModelScope.launch { block() }
        val deadline = System.currentTimeMillis() + 15_000
        while (!job.isCompleted && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue(job.isCompleted)
    }

    private fun TaskBookingViewModel.detail() = (bookingLiveData.value as BookingDetailState.Data).booking

    private fun taskState(viewModel: TaskBookingViewModel) = runBlocking {
        (viewModel.inductionAssistantRepository.fetchOnBoardingTasks() as Success).data.first { it.idMemberGroupTask == 2102 }
    }

    @Test
    fun aFreeTimeIsBookedShownAsTheMembersAppointmentAndCancelled() {
        logInDemoMember()
        keepCentreSettings()
        val viewModel = koin.get<TaskBookingViewModel>()
        val now = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }.format(Date())

        // The free times of task 12 (fitness assessment), as the screen asks for them.
        viewModel.run { getTaskSchedules(12, now) }
        val free = (viewModel.detail() as BookingDetail.Appointment).availability
        val first = free[0]
        val time = first.availableTimes[0]

        // Booking the first one: the action the task list opens for a pending task.
        val action = BookingAction(idTask = 12, idMemberGroupTask = 2102, name = "Fitness assessment",
            type = BookingActionType.BOOK_APPOINTMENT, duration = 45, idType = 2)
        val card = BookingData(date = time, hour = "", idStaff = first.staff.id, type = BookingState.AVAILABLE, info = arrayListOf())
        viewModel.run { runBookingAction(action, card) }
        assertEquals(BookingResponseState.Booked, viewModel.bookingEvents.value)
        assertEquals(1, taskState(viewModel).state)
        assertEquals(time, taskState(viewModel).dateTimeScheduled)
        viewModel.run { getTaskSchedules(12, now) }
        val stillFree = (viewModel.detail() as BookingDetail.Appointment).availability
        assertFalse(stillFree.any { it.staff.id == first.staff.id && time in it.availableTimes })

        // The member's appointment, as the booked task shows it, and its cancellation.
        viewModel.run { loadMemberGroupTask(45, 2102, 12) }
        val booked = (viewModel.detail() as BookingDetail.FreeSpace).bookings.single()
        assertEquals(time, booked.date)
        assertEquals(first.staff.name + " " + first.staff.lastName, booked.staff)
        viewModel.run { cancelBooking(12, booked) }
        assertEquals(BookingResponseState.Cancelled, viewModel.bookingEvents.value)
        assertEquals(0, taskState(viewModel).state)
        viewModel.run { loadMemberGroupTask(45, 2102, 12) }
        assertTrue((viewModel.detail() as BookingDetail.FreeSpace).bookings.isEmpty())
    }

    @Test
    fun aTimeThatIsNoLongerFreeIsNotBooked() {
        logInDemoMember()
        keepCentreSettings()
        val viewModel = koin.get<TaskBookingViewModel>()
        // Yesterday at 09:00 UTC: the backend refuses it (400/1504), and the screen gets no booked event.
        val past = java.time.LocalDate.now(java.time.ZoneOffset.UTC).minusDays(1).toString() + "T09:00:00Z"
        val action = BookingAction(idTask = 12, idMemberGroupTask = 2102, name = "Fitness assessment",
            type = BookingActionType.BOOK_APPOINTMENT, duration = 45, idType = 2)
        viewModel.run { runBookingAction(action, BookingData(date = past, hour = "", idStaff = 801, type = BookingState.AVAILABLE, info = arrayListOf())) }
        assertEquals(null, viewModel.bookingEvents.value)
        assertEquals(0, taskState(viewModel).state)
    }
}
