/*
 * Loads the calendar for a selected day string inside the view model's coroutine scope, so invoke
 * returns before loading finishes.
 */
package app.calendar

import androidx.lifecycle.viewModelScope
import app.training.calendar.CalendarViewModel
import app.training.calendar.loadCalendarForDate
import kotlinx.coroutines.launch

class CalendarDaySelector(private val viewModel: CalendarViewModel) : (String) -> Unit {
    override fun invoke(day: String) {
        viewModel.viewModelScope.launch {
            viewModel.loadCalendarForDate(day)
        }
    }
}
