/*
 * Applies an action picked from a series options menu. After calling hide on the repository, it
 * reads the series stored in optionsState. It then fills the pending dialog state from that
 * series, passes the series to onResult, sends the current exercise's id and title to onSelected,
 * or asks the view model to add a series at its number.
 */
package app.workout.ui2

import androidx.compose.runtime.MutableState
import app.data.WorkoutRepository
import app.workout.model.ActionType
import app.workout.ui.DialogState
import app.workout2.WorkoutExerciseViewModel
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSeries
import com.zalnerix.workout.utils.ElementsToSheetModalOptions
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.actionMenuEffect(
    state: WorkoutRepository,
    action: ActionType,
    onResult: (WorkoutSeries) -> Unit,
    viewModel: WorkoutExerciseViewModel,
    onSelected: (String, String) -> Unit,
    optionsState: MutableState<Any?>,
    pendingUiState: MutableState<Any?>
) {
    state.hide()
    // optionsState must hold a SerieOptionsMenu. The cast runs before the when, so null or any
    // other value throws, even for actions that are otherwise ignored.
    val item = (optionsState.value as ElementsToSheetModalOptions.SerieOptionsMenu).serie
    when (action) {
        ActionType.EDIT_RPE -> pendingUiState.value =
            DialogState(
                true,
                item.idWorkoutExercise,
                item.numberSerie,
                item.volumenValue,
                item.volumenType,
                item.intensityValue,
                item.intensityType,
                item.effortValue,
                item.effortType
            )

        ActionType.OPEN_WEIGHT_RECORDER -> onResult.invoke(item)

        ActionType.EDIT_WEIGHT -> onSelected.invoke(
            viewModel.currentExercise.idExercise.toString(),
            viewModel.currentExercise.title.orEmpty()
        )

        ActionType.ADD_SET -> viewModel.addSerie(item.numberSerie)

        else -> {}
    }
}
