/*
 * Holds two function objects that capture every argument of a screen composable and call it again
 * when invoked with a Composer, so the screen can be redrawn from stored values.
 * BookingSectionContent replays WorkoutComposables.WorkoutScreen and BookingSectionContent0
 * replays BindingAdapters.BookingListScreen, each passing its fields in constructor order. Neither
 * keeps state beyond its constructor values, and neither reads the Int passed to invoke.
 */
package app.icebreaker

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.media.BindingAdapters
import app.workout.WorkoutComposables
import com.zalnerix.common.entities.api.RegionalConfigurationDataSettings
import com.zalnerix.common.entities.uimodel.booking.Schedule
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutUiData

/**
 * Field order must match the WorkoutScreen parameter order, since invoke forwards them by
 * position; changedFlags, changedFlags1 and defaultFlags are flag words handed back to that call
 * rather than screen data.
 */
class BookingSectionContent(
    private val onBack: () -> Unit,
    private val primaryColor: Long,
    private val secondaryColor: Long,
    private val title: String,
    private val isLoading: Boolean,
    private val isPremium: Boolean,
    private val showDetails: Boolean,
    private val settings: RegionalConfigurationDataSettings,
    private val data: WorkoutUiData,
    private val isEditable: Boolean,
    private val onExerciseClick: (Int) -> Unit,
    private val onOptionSelected: (Int) -> Unit,
    private val onStart: () -> Unit,
    private val onShare: () -> Unit,
    private val showDialog: Boolean,
    private val onDismissDialog: () -> Unit,
    private val changedFlags: Int,
    private val changedFlags1: Int,
    private val defaultFlags: Int
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        // The first flag word gets its lowest bit set before updateChangedFlags, the second goes
        // through updateChangedFlags without that bit, and defaultFlags is passed as it is.
        WorkoutComposables.WorkoutScreen(onBack, primaryColor, secondaryColor, title, isLoading, isPremium, showDetails, settings, data, isEditable, onExerciseClick, onOptionSelected, onStart, onShare, showDialog, onDismissDialog, composer, updateChangedFlags(changedFlags or 0x1), updateChangedFlags(changedFlags1), defaultFlags)
    }
}

class BookingSectionContent0(
    private val modifier: Modifier,
    private val onDateSelected: () -> Unit,
    private val accentColor: Long,
    private val secondaryColor: Long,
    private val filtersApplied: Boolean,
    private val dateSelectorEnabled: Boolean,
    private val weekdaysEnabled: Boolean,
    private val onWeekdayToggle: (Int) -> Unit,
    private val schedules: List<Schedule>,
    private val selectedDate: String,
    private val onPreviousDateAction: (Int) -> Unit,
    private val highlightSchedules: Boolean,
    private val onNextDateAction: (Int) -> Unit,
    private val onReset: () -> Unit,
    private val onScheduleClick: (Schedule) -> Unit,
    private val isSearch: Boolean,
    private val changedFlags: Int,
    private val changedFlags1: Int,
    private val defaultFlags: Int
) : (Composer, Int) -> Unit {

    override fun invoke(p1: Composer, p2: Int) {
        // Forwards to BookingListScreen with the same flag handling as BookingSectionContent; the
        // incoming p2 is ignored.
        BindingAdapters.BookingListScreen(modifier, onDateSelected, accentColor, secondaryColor, filtersApplied, dateSelectorEnabled, weekdaysEnabled, onWeekdayToggle, schedules, selectedDate, onPreviousDateAction, highlightSchedules, onNextDateAction, onReset, onScheduleClick, isSearch, p1, updateChangedFlags(changedFlags or 0x1), updateChangedFlags(changedFlags1), defaultFlags)
    }
}
