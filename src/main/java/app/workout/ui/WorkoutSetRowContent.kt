/*
 * Composes one editable series row. It formats the row title, snapshots the current field states,
 * keeps six change handlers remembered across recompositions and passes everything, together with
 * a fresh save action, to c_2.N0. Each field owns a text state, a type state and flags, and the
 * handlers write into those same states, so the next recomposition reads the values they set. A
 * handler is rebuilt only when the reference text or type of its field changes, which keeps its
 * comparison baseline current.
 */
package app.workout.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import app.workout.fields.SeriesFieldInputHandler
import app.dialog2.WorkoutSelectorContent
import app.workout.units.VolumeUnitSelectHandler
import com.zalnerix.common.entities.api.RegionalConfigurationDataSettings
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutEffortType
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutIntensityType
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutVolumenType
import kotlin.jvm.internal.Lambda
import java.util.Arrays

/**
 * The *Text and *Type parameters are the saved reference values, and the MutableState parameters
 * hold the live edits that the handlers compare against them.
 */
class WorkoutSetRowContent(
    val isPlural: Boolean,
    val seriesNumber: Int,
    val settings: RegionalConfigurationDataSettings,
    val seriesId: Long,
    val exerciseId: Long,
    val onRemove: () -> Unit,
    val repsText: String,
    val volumeType: WorkoutVolumenType,
    val weightText: String,
    val intensityType: WorkoutIntensityType,
    val effortText: String,
    val effortType: WorkoutEffortType,
    val repsState: MutableState<String?>,
    val weightState: MutableState<String?>,
    val distanceState: MutableState<String?>,
    val volumeState: MutableState<WorkoutVolumenType?>,
    val intensityState: MutableState<WorkoutIntensityType?>,
    val effortState: MutableState<WorkoutEffortType?>,
    val checkedState: MutableState<Boolean>,
    val warmupState: MutableState<Boolean>,
    val completedState: MutableState<Boolean>,
    val lockedState: MutableState<Boolean>,
    val errorState: MutableState<Boolean>,
    val flagState: MutableState<Boolean>,
    val notes: String,
    val onSave: (WorkoutSeriesData) -> Unit
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        // Masking the change flags with 0xB and getting 2 means bit 1 is set and bits 0 and 3 are
        // clear. Only then, and only when the composer reports that it may skip, is the whole body
        // skipped.
        if ((changed and 0xB) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // isPlural picks which of two integer ids goes to d_2.o0, and the result is used as a
            // format pattern whose only argument is seriesNumber.
            val seriesTitle = String.format(
                com.bumptech.glide.d_2.o0(
                    if (!isPlural) {
                        2131953494
                    } else {
                        2131953008
                    },
                    composer
                ),
                *Arrays.copyOf(arrayOf<Any?>(seriesNumber), 1)
            )
            // Reading the states here, inside composition, makes this body recompose whenever any
            // of them changes.
            val repsValue = repsState.value
            val weightValue = weightState.value
            val distanceValue = distanceState.value
            val volumeValue = volumeState.value
            val intensityValue = intensityState.value
            val effortValue = effortState.value
            val isCheckedValue = com.bumptech.glide.c_2.P0(checkedState)
            val isWarmupValue = warmupState.value
            val isCompletedValue = completedState.value
            // The row shows an error state when any of the three flags is set, and each field's
            // handlers below write one of them.
            val isErrorValue = lockedState.value || errorState.value || flagState.value

            // Each replaceable group uses a fixed integer key and remembers one handler.
            // composer.changed is evaluated for both keys with a non-short-circuit or, so each
            // call consumes its slot in every composition.
            composer.startReplaceableGroup(1831475161)
            var inputsChanged = composer.changed(repsText) or composer.changed(volumeType)
            var repsChangeLambda = composer.rememberedValue()
            // Composer.Empty means nothing is remembered yet, so the handler is also built on
            // first composition.
            if (inputsChanged || repsChangeLambda === Composer.Empty) {
                // Mode 0 stores the checked flag and the text as given, and writes the modified
                // result into lockedState.
                repsChangeLambda = SeriesInputChangeHandler(
                    repsText, volumeType, checkedState, repsState, volumeState, lockedState, 0
                )
                composer.updateRememberedValue(repsChangeLambda)
            }
            composer.endReplaceableGroup()

            // Despite its variable name, this group's handler gets the reps and volume states and
            // is keyed on the same reps reference values.
            composer.startReplaceableGroup(1831492251)
            inputsChanged = composer.changed(repsText) or composer.changed(volumeType)
            var weightChangeLambda = composer.rememberedValue()
            if (inputsChanged || weightChangeLambda === Composer.Empty) {
                weightChangeLambda = VolumeUnitSelectHandler(
                    volumeState, repsText, volumeType, checkedState, repsState, lockedState, 2
                )
                composer.updateRememberedValue(weightChangeLambda)
            }
            composer.endReplaceableGroup()

            composer.startReplaceableGroup(1831525835)
            // The weight field's two handlers are keyed on weightText and intensityType and share
            // errorState as their flag.
            inputsChanged = composer.changed(weightText) or composer.changed(intensityType)
            var effortChangeLambda = composer.rememberedValue()
            if (inputsChanged || effortChangeLambda === Composer.Empty) {
                effortChangeLambda = SeriesFieldInputHandler(
                    weightText, intensityType, warmupState, weightState, intensityState, errorState, 6
                )
                composer.updateRememberedValue(effortChangeLambda)
            }
            composer.endReplaceableGroup()

            composer.startReplaceableGroup(1831543573)
            inputsChanged = composer.changed(weightText) or composer.changed(intensityType)
            var distanceChangeLambda = composer.rememberedValue()
            if (inputsChanged || distanceChangeLambda === Composer.Empty) {
                distanceChangeLambda = WorkoutSelectorContent(
                    intensityState, weightText, intensityType, warmupState, checkedState, weightState, errorState, 1
                )
                composer.updateRememberedValue(distanceChangeLambda)
            }
            composer.endReplaceableGroup()

            composer.startReplaceableGroup(1831578939)
            // The effort field's handlers work on distanceState and effortState and write
            // flagState.
            inputsChanged = composer.changed(effortText) or composer.changed(effortType)
            var effortOnChangeLambda = composer.rememberedValue()
            if (inputsChanged || effortOnChangeLambda === Composer.Empty) {
                effortOnChangeLambda = SeriesFieldInputHandler(
                    effortText, effortType, completedState, distanceState, effortState, flagState, 7
                )
                composer.updateRememberedValue(effortOnChangeLambda)
            }
            composer.endReplaceableGroup()

            composer.startReplaceableGroup(1831629851)
            inputsChanged = composer.changed(effortText) or composer.changed(effortType)
            var effortOnClickLambda = composer.rememberedValue()
            if (inputsChanged || effortOnClickLambda === Composer.Empty) {
                effortOnClickLambda = WorkoutSelectorContent(
                    effortState, effortText, effortType, completedState, checkedState, distanceState, flagState, 2
                )
                composer.updateRememberedValue(effortOnClickLambda)
            }
            composer.endReplaceableGroup()

            // The save action is not remembered, so a new one is built on every composition with
            // the current settings, notes and states.
            val saveAction = WorkoutSeriesDataSaver(
                settings,
                notes,
                seriesNumber,
                onSave,
                repsState,
                volumeState,
                weightState,
                intensityState,
                distanceState,
                effortState
            )

            // Values are passed as snapshots, while the handlers hold the states themselves. The
            // casts fix each handler to one or two arguments.
            com.bumptech.glide.c_2.N0(
                seriesTitle,
                repsValue,
                weightValue,
                distanceValue,
                volumeValue,
                intensityValue,
                effortValue,
                isCheckedValue,
                isWarmupValue,
                isCompletedValue,
                settings,
                isErrorValue,
                seriesId,
                exerciseId,
                onRemove,
                repsChangeLambda as Function1<*, *>,
                weightChangeLambda as Function2<*, *, *>,
                effortChangeLambda as Function1<*, *>,
                distanceChangeLambda as Function2<*, *, *>,
                effortOnChangeLambda as Function1<*, *>,
                effortOnClickLambda as Function2<*, *, *>,
                saveAction,
                composer,
                0, RegionalConfigurationDataSettings.`$stable`, 0
            )
        }
    }
}
