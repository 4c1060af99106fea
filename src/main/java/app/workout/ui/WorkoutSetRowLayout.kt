/*
 * Holds every argument of one c_2.E call so that the call can be repeated with the same values
 * whenever this (Composer, Int) function is invoked. Nothing is computed or checked here: the row
 * values, their unit types, the ids, the settings and both callbacks pass through in constructor
 * order.
 */
package app.workout.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.zalnerix.common.entities.api.RegionalConfigurationDataSettings
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutEffortType
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutIntensityType
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutVolumenType
import kotlin.jvm.internal.Lambda

/**
 * n1 and n2 are flag words captured at construction, and they are the only values that get
 * adjusted before the call.
 */
class WorkoutSetRowLayout(
    val isCompleted: Boolean,
    val exerciseName: String,
    val position: Int,
    val repsText: String,
    val weightText: String,
    val durationText: String,
    val volumeType: WorkoutVolumenType,
    val intensityType: WorkoutIntensityType,
    val effortType: WorkoutEffortType,
    val isSelected: Boolean,
    val seriesId: Long,
    val exerciseId: Long,
    val settings: RegionalConfigurationDataSettings,
    val onRemove: () -> Unit,
    val onSelect: (WorkoutSeriesData) -> Unit,
    val n1: Int,
    val n2: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    /**
     * The incoming changed value is unused. n1, with bit 0 set, and n2 each go through
     * updateChangedFlags and fill the last two argument positions, so every repeated call carries
     * the flags captured at construction.
     */
    override fun invoke(composer: Composer, changed: Int) {
        com.bumptech.glide.c_2.E(
            isCompleted,
            exerciseName,
            position,
            repsText,
            weightText,
            durationText,
            volumeType,
            intensityType,
            effortType,
            isSelected,
            seriesId,
            exerciseId,
            settings,
            onRemove,
            onSelect,
            composer,
            updateChangedFlags(n1 or 1),
            updateChangedFlags(n2)
        )
    }
}
