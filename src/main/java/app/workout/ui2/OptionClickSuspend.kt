/*
 * Builds the coroutine block run when a bottom-sheet option is picked. It first hides the sheet,
 * suspending until that finishes. It then dispatches on the option's ordinal: to the rest-time
 * callback, to setting the reset flag, or to the options callback with the current exercise's id
 * and title.
 */
package app.workout.ui2

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState
import app.utils.toRestTime
import app.workout.viewmodel.ExerciseViewModel
import app.workout.model.ActionType
import kotlinx.coroutines.CoroutineScope

@OptIn(ExperimentalMaterial3Api::class)
fun optionClickSuspend(
    sheetState: SheetState,
    option: ActionType,
    onRestTime: (workId: Any) -> Unit,
    viewModel: ExerciseViewModel,
    onOptions: (description: String, title: String) -> Unit,
    resetState: MutableState<Boolean?>
): suspend CoroutineScope.() -> Unit = {
    sheetState.hide()
    // Branches are chosen by the position of the option in ActionType
    when(option.ordinal) {
        // Ordinals other than 16, 6 and 22 match no branch, so for them only the sheet is hidden.
        16 -> onRestTime(viewModel.currentExercise.restTime.toRestTime())
        6 -> {
            resetState.value = true
        }
        22 -> onOptions(viewModel.currentExercise.idExercise.toString(), viewModel.currentExercise.title.orEmpty())
    }
}
