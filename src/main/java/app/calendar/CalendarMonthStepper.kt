package app.calendar

import app.training.calendar.CalendarViewModel
import java.util.Calendar

// Variant 0 steps one month back, any other variant one month forward.
class CalendarMonthStepper(private val variant: Int, private val viewModel: CalendarViewModel) : () -> Unit {
    override fun invoke() {
        if (variant != 0) {
            // Calendar.add rolls the year over, so stepping forward from December lands on January
            // of the next year.
            viewModel.controlCalendar.add(Calendar.MONTH, 1)
        } else {
            viewModel.controlCalendar.add(Calendar.MONTH, -1)
        }
        // Reloads only after the shift, so the month that loads is the new one.
        viewModel.loadCalendarMonth()
    }
}
