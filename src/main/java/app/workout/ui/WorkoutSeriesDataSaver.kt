/*
 * Builds a WorkoutSeriesData from the current field states when invoked and passes it to onSave.
 * Reps and weight text is trimmed and, when numeric, rewritten as a rounded decimal, with some
 * unit types first divided by a regional factor. Each unit type is kept only when its raw text is
 * non-blank, and getType(0) fills in a type that was never chosen.
 */
package app.workout.ui

import androidx.compose.runtime.MutableState
import app.common.format.DecimalText
import app.common.number.Rounding
import app.common.text.TextChecks
import com.zalnerix.common.entities.api.RegionalConfigurationDataSettings
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutEffortType
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutIntensityType
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutVolumenType
import kotlin.jvm.internal.Lambda

class WorkoutSeriesDataSaver(
    val settings: RegionalConfigurationDataSettings,
    val notes: String,
    val seriesNumber: Int,
    val onSave: (WorkoutSeriesData) -> Unit,
    val repsState: MutableState<String?>,
    val volumeState: MutableState<WorkoutVolumenType?>,
    val weightState: MutableState<String?>,
    val intensityState: MutableState<WorkoutIntensityType?>,
    val distanceState: MutableState<String?>,
    val effortState: MutableState<WorkoutEffortType?>
) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        val repsValue = repsState.value
        var reps: String? = repsValue?.trim()
        val volumeValue = volumeState.value
        // Outside "cm" regions the entered amount is divided by the regional factor
        if (TextChecks.isNumeric(reps ?: "")) {
            // Example: outside a "cm" region, reps "1000" with METERS becomes 1000 /
            // settings.distance, passed through Rounding.round(2, …) and then DecimalText.format.
            reps = if (settings.centimetersText != "cm" && volumeValue == WorkoutVolumenType.METERS) {
                DecimalText.format(Rounding.round(2, (reps?.toDouble() ?: 0.0) / settings.distance))
            } else if (settings.centimetersText != "cm" && volumeValue == WorkoutVolumenType.KILOMETERS) {
                DecimalText.format(Rounding.round(2, (reps?.toDouble() ?: 0.0) / settings.kilometers))
            } else {
                DecimalText.format(Rounding.round(2, reps?.toDouble() ?: 0.0))
            }
        }

        val weightValue = weightState.value
        var weight: String? = weightValue?.trim()
        val intensityValue = intensityState.value
        if (TextChecks.isNumeric(weight ?: "")) {
            // Weight is only divided for KILOGRAMS, and other intensity types are just rounded and
            // formatted.
            weight = if (settings.centimetersText != "cm" && intensityValue == WorkoutIntensityType.KILOGRAMS) {
                DecimalText.format(Rounding.round(2, (weight?.toDouble() ?: 0.0) / settings.kilograms))
            } else {
                DecimalText.format(Rounding.round(2, weight?.toDouble() ?: 0.0))
            }
        }

        // The third value comes from distanceState, trimmed but not converted, and is stored in
        // the effort slot.
        val effort = distanceState.value?.trim()

        // The unit checks use the raw, untrimmed state values, so a whitespace-only entry gets a
        // null type. A non-blank entry with no chosen type falls back to getType(0).
        val repsRaw = repsState.value
        val volumeType = if (repsRaw != null && !repsRaw.isBlank()) {
            volumeState.value ?: WorkoutVolumenType.getType(0)
        } else {
            null
        }
        val weightRaw = weightState.value
        val intensityType = if (weightRaw != null && !weightRaw.isBlank()) {
            intensityState.value ?: WorkoutIntensityType.getType(0)
        } else {
            null
        }
        val effortRaw = distanceState.value
        val effortType = if (effortRaw != null && !effortRaw.isBlank()) {
            effortState.value ?: WorkoutEffortType.getType(0)
        } else {
            null
        }

        // The arguments follow the constructor order: notes, then the series number, then each
        // value followed by its type.
        val data = WorkoutSeriesData(notes, seriesNumber, reps, volumeType, weight, intensityType, effort, effortType)
        onSave(data)
    }
}
