/*
 * Handles timetable screen events, choosing by kind between a date search, a refresh on resume and
 * a filter change.
 */
package app.icebreaker

import com.zalnerix.common.entities.uimodel.timetablebooking.calendarbookingtype.FilterTypeSelected
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import app.booking.BaseSearchViewModel
import app.booking.TimetableBookingViewModel
import androidx.lifecycle.Lifecycle

class TimetableEventHandler(private val viewModel: BaseSearchViewModel, private val kind: Int) :
    (Any?) -> Unit {
    override fun invoke(arg: Any?) {
        // kind 0 expects a date String and calls search on any BaseSearchViewModel; the other
        // kinds cast to TimetableBookingViewModel only when they act.
        when (kind) {
            0 -> {
                val date = arg as String
                viewModel.search(date)
            }
            1 -> {
                val event = arg as Lifecycle.Event
                when (event) {
                    Lifecycle.Event.ON_RESUME -> {
                        val timetableViewModel = viewModel as TimetableBookingViewModel
                        // Only ON_RESUME searches, using selectedDate or, when it is null, today's
                        // date formatted yyyy-MM-dd in the default locale.
                        val date = timetableViewModel.selectedDate ?: SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(
                            Calendar.getInstance().time)
                        timetableViewModel.search(date)
                    }
                    else -> Unit
                }
            }
            else -> {
                val selectedFilter = arg as FilterTypeSelected?
                if (selectedFilter != null) {
                    val timetableViewModel = viewModel as TimetableBookingViewModel
                    timetableViewModel.filterSelected = selectedFilter
                    timetableViewModel.reloadSchedules()
                }
            }
        }
    }
}
