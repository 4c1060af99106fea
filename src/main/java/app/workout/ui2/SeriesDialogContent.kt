/*
 * Shows the series dialog by passing its captured flags, series, items, settings, three series
 * callbacks and two colors to SeriesDialog, together with the composer it receives.
 */
package app.workout.ui2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.workout.series.SeriesDialog
import com.zalnerix.common.entities.api.RegionalConfigurationDataSettings
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSeries
import kotlin.jvm.internal.Lambda

class SeriesDialogContent(
    val isLoading: Boolean,
    val isEditable: Boolean,
    val currentSeries: WorkoutSeries,
    val items: List<WorkoutItem>,
    val selectedSeries: WorkoutSeries,
    val settings: RegionalConfigurationDataSettings?,
    val onSeriesClick: Function1<WorkoutSeries, Unit>,
    val onSeriesSelected: Function1<WorkoutSeries?, Unit>,
    val onSeriesChanged: Function1<WorkoutSeries, Unit>,
    val primaryColor: Long,
    val secondaryColor: Long,
    val changed: Int,
    val changed1: Int,
    val defaultFlags: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    override fun invoke(arg1: Composer, arg2: Int) {

        var composer: Composer = arg1


        // The Int argument is unused. changed has its lowest bit set before updateChangedFlags, so
        // 0 becomes 1, changed1 goes through updateChangedFlags unchanged, and defaultFlags is
        // passed as captured.
        SeriesDialog(isLoading, isEditable, currentSeries, items, selectedSeries, settings,
            onSeriesClick, onSeriesSelected, onSeriesChanged, primaryColor, secondaryColor, composer, updateChangedFlags(changed or 1), updateChangedFlags(changed1), defaultFlags)
    }
}
