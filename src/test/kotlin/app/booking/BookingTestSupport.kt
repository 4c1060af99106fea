package app.booking

import app.account.usecase.LoginRepository
import app.booking.data.CalendarDataSource
import app.signalr.HubConnectionManager
import backend.BackendServer
import com.zalnerix.common.entities.api.booking.ScheduleDto
import common.result.Success
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Rule
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import org.robolectric.RuntimeEnvironment
import java.time.LocalDate
import java.time.ZoneId
import testing.BackendStandIn
import testing.keepCentreSettings

/**
 * Set-up the class booking tests share (App from the manifest, the backend stand-in, the demo member
 * logged in through LoginRepository as the login screen keeps the chosen account).
 */
abstract class BookingTestSupport {

    protected val context get() = RuntimeEnvironment.getApplication()
    protected val koin get() = GlobalContext.get()

    /** Tomorrow at the demo centre (Madrid), a day whose classes are all still bookable. */
    protected val tomorrow: String = LocalDate.now(ZoneId.of("Europe/Madrid")).plusDays(1).toString()

    @get:Rule
    val backendStandIn = BackendStandIn()

    @After
    fun stop() {
        // The member leaves as on logout (LogoutHandler): the shared booking hub connection is dropped.
        HubConnectionManager.instance = null
    }

    /**
     * The booking details screen's view model for [schedule], as Koin builds it for the screen (the day,
     * the schedule, no permissions, no guests), with the centre's settings kept as the app keeps them.
     */
    protected fun bookingViewModel(schedule: ScheduleDto): BookingViewModel = runBlocking {
        keepCentreSettings()
        koin.get<BookingBaseViewModel> { parametersOf(tomorrow, schedule, null, emptyList<Any>()) } as BookingViewModel
    }

    /** The class named [name] of tomorrow's timetable, as the app reads it. */
    protected fun classTomorrow(name: String): ScheduleDto = runBlocking {
        val day = koin.get<CalendarDataSource>().loadCalendarDay(tomorrow) as Success
        day.data!!.calendar[0].schedules.first { it.activity.name == name }
    }

    /** The class's details as the app reads them again (GameApi.getCalendarDetails). */
    protected fun reread(schedule: ScheduleDto): ScheduleDto = runBlocking {
        (koin.get<CalendarDataSource>().loadSchedule(schedule.id, tomorrow) as Success).data.scheduleDto
    }
}
