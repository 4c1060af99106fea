/*
 * Captures the full argument list of a c_2.N0 call and repeats that call with the stored values on
 * each invoke. This is the same callee and argument shape that WorkoutSetRowContent uses. Nothing
 * is computed here: the value fields, settings, ids, callbacks and the three flag words pass
 * through in constructor order.
 */
package app.workout.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.zalnerix.common.entities.api.RegionalConfigurationDataSettings
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutEffortType
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutIntensityType
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutVolumenType
import kotlin.jvm.internal.Lambda

class WorkoutSetRowRenderer(
    val repsText: String,
    val weightText: String?,
    val distanceText: String?,
    val durationText: String?,
    val volumeType: WorkoutVolumenType?,
    val intensityType: WorkoutIntensityType?,
    val effortType: WorkoutEffortType?,
    val showDistance: Boolean,
    val showWeight: Boolean,
    val showDuration: Boolean,
    val settings: RegionalConfigurationDataSettings,
    val readOnly: Boolean,
    val seriesId: Long,
    val exerciseId: Long,
    val onRemove: () -> Unit,
    val onValueChanged: Function1<*, *>,
    val rowContent: Function2<*, *, *>,
    val onWeightChanged: Function1<*, *>,
    val weightRowContent: Function2<*, *, *>,
    val onEffortChanged: Function1<*, *>,
    val trailingContent: Function2<*, *, *>,
    val onCompleted: () -> Unit,
    val n1: Int,
    val n2: Int,
    val n3: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    /**
     * The changed argument is ignored. Only n1 gets bit 0 set, and n2 and n3 pass through
     * updateChangedFlags unchanged otherwise. The handler fields are typed only by arity, so their
     * argument types are left to the callee.
     */
    override fun invoke(composer: Composer, changed: Int) {
        com.bumptech.glide.c_2.N0(
            repsText,
            weightText,
            distanceText,
            durationText,
            volumeType,
            intensityType,
            effortType,
            showDistance,
            showWeight,
            showDuration,
            settings,
            readOnly,
            seriesId,
            exerciseId,
            onRemove,
            onValueChanged,
            rowContent,
            onWeightChanged,
            weightRowContent,
            onEffortChanged,
            trailingContent,
            onCompleted,
            composer,
            updateChangedFlags(n1 or 1),
            updateChangedFlags(n2),
            updateChangedFlags(n3)
        )
    }
}
