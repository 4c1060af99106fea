/*
 * Calls hide on the repository first, then turns one chosen exercise action into its effect. The
 * effect is a rest-time model handed to onSave, a reset on the view model, the current exercise's
 * id and title handed to onSelected, or the pending flag set to true.
 */
package app.workout.ui2

import androidx.compose.runtime.MutableState
import app.actions.ActionDispatcher
import app.data.WorkoutRepository
import app.workout.model.ActionType
import app.workout.timer.RestTimeModel
import app.workout2.WorkoutExerciseViewModel

suspend fun actionEffect(
    state: WorkoutRepository,
    pendingState: MutableState<Boolean>,
    action: ActionType,
    viewModel: WorkoutExerciseViewModel,
    onSave: (RestTimeModel) -> Unit,
    onSelected: (String, String) -> Unit
) {
    // This runs before the branch, so actions that the when ignores still trigger hide.
    state.hide()
    when (action) {
        ActionType.MODIFY_REST -> {
            val dto = viewModel.currentExercise.restTime
            val restTime = ActionDispatcher.toRestTimeModel(dto)
            onSave.invoke(restTime)
        }

        ActionType.RESET_EXERCISE -> viewModel.resetExercise()

        ActionType.EDIT_WEIGHT -> {
            val id = viewModel.currentExercise.idExercise.toString()
            val title = viewModel.currentExercise.title
            // A null title is sent as an empty string, and the id is idExercise rendered as text.
            onSelected.invoke(id, title.orEmpty())

        }

        ActionType.ADD_SERIE -> pendingState.value = true
        else -> {}
    }
}
