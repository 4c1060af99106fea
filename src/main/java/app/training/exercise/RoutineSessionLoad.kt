package app.training.exercise

import com.zalnerix.common.entities.api.training.workout.RoutineSession
import common.result.Success
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Body of RoutineSessionViewModel.loadRoutineSession: the routine is fetched on the IO dispatcher;
 * on success the exercise list is rebuilt from its first session (cleared first, since collecting
 * appends) and a copy is posted on state. A failure posts an empty list, so the screen still stops
 * its progress views.
 */
suspend fun loadRoutineSessionOf(viewModel: RoutineSessionViewModel, workoutId: Int, sessionId: Int) {
    val result = withContext(Dispatchers.IO) {
        viewModel.trainingRepository.getRoutine(workoutId, sessionId)
    }
    if (result is Success<*>) {
        viewModel.exercises.clear()
        viewModel.routineSession = result.data as RoutineSession
        viewModel.collectExercises()
        viewModel.state.value = ArrayList(viewModel.exercises)
    } else {
        viewModel.state.value = ArrayList<Any>()
    }
}
