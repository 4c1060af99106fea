/*
 * Holds every argument of one CalendarContent call, together with its changed and default flag
 * words, so that the call can be made again later from just a Composer and an Int. When invoked,
 * it forwards the stored values unchanged with the given Composer. The flag words first pass
 * through the Compose runtime's updateChangedFlags.
 */
package app.calendar

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import java.text.DateFormatSymbols
import java.util.Calendar

class CalendarComposable(
    private val isLoading: Boolean,
    private val primaryColor: Long,
    private val secondaryColor: Long,
    private val onDaySelected: (Any?) -> Unit,
    private val onEventClick: (Any?) -> Unit,
    private val onEventLongClick: (Any?) -> Unit,
    private val onWorkoutClick: (Any?) -> Unit,
    private val onWorkoutLongClick: (Any?) -> Unit,
    private val onFilterClick: (Any?) -> Unit,
    private val days: List<*>,
    private val events: List<*>,
    private val isExpanded: Boolean,
    private val calendar: Calendar,
    private val dateFormatSymbols: DateFormatSymbols,
    private val onMonthSelected: (Any?) -> Unit,
    private val onPreviousMonth: () -> Unit,
    private val onNextMonth: () -> Unit,
    private val onDateSet: (Int, Int, Int) -> Unit,
    private val changed: Int,
    private val changed1: Int,
    private val defaults: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        // The first changed word is ORed with 1, so its lowest bit is always set before it is
        // passed on. The second changed word and the defaults mask go through as stored.
        CalendarContent(
            isLoading,
            primaryColor,
            secondaryColor,
            onDaySelected,
            onEventClick,
            onEventLongClick,
            onWorkoutClick,
            onWorkoutLongClick,
            onFilterClick,
            days,
            events,
            isExpanded,
            calendar,
            dateFormatSymbols,
            onMonthSelected,
            onPreviousMonth,
            onNextMonth,
            onDateSet,
            composer,
            updateChangedFlags(changed or 1),
            updateChangedFlags(changed1),
            defaults
        )
    }
}
