/*
 * Moves the view model's control calendar to a chosen date, then reloads the month. The month
 * follows java.util.Calendar, where January is 0.
 */
package app.calendar

import app.training.calendar.CalendarViewModel
import java.util.Calendar

class CalendarDateSetter(private val viewModel: CalendarViewModel) : (Int, Int, Int) -> Unit {
    override fun invoke(year: Int, month: Int, day: Int) {
        viewModel.controlCalendar.set(Calendar.YEAR, year)
        viewModel.controlCalendar.set(Calendar.MONTH, month)
        viewModel.controlCalendar.set(Calendar.DAY_OF_MONTH, day)
        // The reload runs after all three fields are set, so it sees the complete new date.
        viewModel.loadCalendarMonth()
    }
}
