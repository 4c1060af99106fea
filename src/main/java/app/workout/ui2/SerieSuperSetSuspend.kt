/*
 * Builds the coroutine block run when an option is picked from the superset series sheet. It hides
 * the sheet and reads the selected series. It then either hands that series to the assign callback
 * or opens the edit dialog. The selected option must be a SerieExerciseInSuperSetOptionsMenu, or
 * the cast throws once the sheet has hidden.
 */
package app.workout.ui2

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState
import app.workout.ui.DialogState
import app.workout.model.ActionType
import com.zalnerix.workout.utils.ElementsToSheetModalOptions
import kotlinx.coroutines.CoroutineScope

@OptIn(ExperimentalMaterial3Api::class)
fun serieSuperSetSuspend(
    sheetState: SheetState,
    option: ActionType,
    onAssign: (action: Any) -> Unit,
    selectedOption: MutableState<ElementsToSheetModalOptions?>,
    dialogState: MutableState<DialogState?>
): suspend CoroutineScope.() -> Unit = {
    sheetState.hide()
    val serie = selectedOption.value as ElementsToSheetModalOptions.SerieExerciseInSuperSetOptionsMenu
    // Branches are chosen by the position of the option in ActionType
    when(option.ordinal) {
        21 -> onAssign(serie.serie)
        12 -> {
            // Makes the dialog visible and fills it from the series' id, number, volume, intensity
            // and effort fields, so it opens showing the current values.
            dialogState.value =
                DialogState(
                    isVisible = true,
                    idWorkoutExercise = serie.serie.idWorkoutExercise,
                    numberSeries = serie.serie.numberSerie,
                    volumen = serie.serie.volumenValue,
                    volumenType = serie.serie.volumenType,
                    intensidad = serie.serie.intensityValue,
                    intensidadType = serie.serie.intensityType,
                    pulsaciones = serie.serie.effortValue,
                    pulsacionesType = serie.serie.effortType
                )
        }
    }
}
