/*
 * Adds the timetable rows to a lazy list in fixed order: calendar header, date navigation, weekday
 * filter, list header, then the schedules or an empty-state row, then the footer.
 */
package app.icebreaker

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.graphics.Color
import app.calendar.CalendarHeaderItem
import com.zalnerix.common.entities.uimodel.booking.Schedule

fun LazyListScope.ScheduleListContent(
    schedules: List<Schedule>,
    onDateSelected: () -> Unit,
    selectedDate: String,
    onPreviousDateAction: (Int) -> Unit,
    onNextDateAction: (Int) -> Unit,
    filtersApplied: Boolean,
    onReset: () -> Unit,
    accentColor: Color,
    dateSelectorEnabled: Boolean,
    weekdaysEnabled: Boolean,
    onWeekdayToggle: (Int) -> Unit,
    highlightSchedules: Boolean,
    isSearch: Boolean,
    secondaryColor: Color,
    onScheduleClick: (Schedule) -> Unit,
) {
    item { CalendarHeaderItem(onDateSelected, 2).renderItem(this) }
    item { DateNavigationItem(selectedDate, onPreviousDateAction, onNextDateAction, filtersApplied, onReset, accentColor, dateSelectorEnabled).renderItem(this) }
    // Uses the constructor with Color second, which selects the weekday selector form.
    item { WeekdayFilterItem(weekdaysEnabled, accentColor, onWeekdayToggle).renderItem(this) }
    item(content = ComposableSingletons.listHeader)
    // An empty list yields exactly one EmptySchedulesItem whose text depends on filtersApplied,
    // instead of zero schedule rows.
    if (schedules.isNotEmpty()) {
        // count equals schedules.size, so each index is valid for ScheduleItem; accentColor and
        // secondaryColor become its customPrice and colourCustomPrice.
        items(count = schedules.size) { index ->
            ScheduleItem(schedules = schedules, isFeatureHighlightSchedule = highlightSchedules, isFeatureSearch = isSearch, customPrice = accentColor, colourCustomPrice = secondaryColor, onItemClicked = onScheduleClick).renderItem(this, index)
        }
    } else {
        item { EmptySchedulesItem(showMessage = filtersApplied).renderItem(this) }
    }
    item(content = ComposableSingletons.listFooter)
}
