package app.workout.ui2

import androidx.compose.runtime.State
import app.workout2.WorkoutEditorViewModel
import app.workout2.WorkoutIntegrationState

/**
 * Applies exercise-list decisions from the integration state, chosen by [actionType]:
 * 0 and 1 overwrite the list (with and without the flag), the rest send the delete actions and save.
 */
class ListActionRunner(
    private val listPresenter: WorkoutEditorViewModel,
    private val listState: State<WorkoutIntegrationState>,
    private val actionType: Int
) : () -> Unit {
    override fun invoke() {
        // Codes 0 and 1 differ only in the flag passed to overwriteList; every other code takes
        // the delete path.
        when (actionType) {
            0 -> {
                val listToOverwrite = listState.value.listToOverwrite
                listPresenter.overwriteList(listToOverwrite, true)
            }
            1 -> {
                val listToOverwrite = listState.value.listToOverwrite
                listPresenter.overwriteList(listToOverwrite, false)
            }
            else -> {
                val delete = listState.value.deleteWorkoutIntegrationActions
                // A null delete action is skipped, but the workout is saved either way.
                if (delete != null) {
                    listPresenter.onEvent(delete)
                }
                // Saving after the delete event stores the list with those deletions applied.
                listPresenter.saveWorkout()
            }
        }
    }
}
