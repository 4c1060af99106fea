/*
 * Loads the routine for one week on the IO dispatcher, stores it in the view model and publishes
 * its collected exercises on state. An Error publishes an empty list.
 */
package app.training.exercise

import com.zalnerix.common.entities.api.training.workout.RoutineSession
import common.result.Result
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun createRoutineSessionLoadCoroutine(
    viewModel: RoutineSessionViewModel,
    week: Int,
    workoutId: Int
) {
    val updateResult = withContext(Dispatchers.IO) {

        viewModel.trainingRepository.getRoutine(workoutId, week)

    }
    if (updateResult is Result.Success) {
        viewModel.routineSession = updateResult.data as RoutineSession
        viewModel.collectExercises()
        // Publishes a new ArrayList copy rather than the view model's own exercises list.
        viewModel.state.value = ArrayList(viewModel.exercises)
    } else if (updateResult is Result.Error) {
        viewModel.state.value = ArrayList<Any>()
    }
}
