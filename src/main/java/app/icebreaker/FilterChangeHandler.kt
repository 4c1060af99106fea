/*
 * Reacts to a filter control change by updating its Compose state and then reloading schedules on
 * the view model.
 */
package app.icebreaker

import androidx.compose.runtime.MutableState
import app.booking.BaseSearchViewModel
import app.booking.TimetableBookingViewModel

class FilterChangeHandler(
    private val viewModel: BaseSearchViewModel,
    private val state: MutableState<Any?>,
    private val kind: Int
) : (Any?) -> Unit {

    override fun invoke(arg: Any?) {
        // kind 0 expects a String and any other kind a Boolean; viewModel must be a
        // TimetableBookingViewModel or the cast throws.
        when (kind) {
            0 -> {
                val filter = arg as String
                state.value = filter
                // State keeps the raw text, for example " gym ", while the search uses "gym".
                val searchText = filter.trim()
                val timetableViewModel = viewModel as TimetableBookingViewModel
                timetableViewModel.searchText = searchText
                timetableViewModel.reloadSchedules()
            }
            else -> {
                val enabled = arg as Boolean
                state.value = enabled
                val timetableViewModel = viewModel as TimetableBookingViewModel
                timetableViewModel.enabled = enabled
                timetableViewModel.reloadSchedules()
            }
        }
    }
}
