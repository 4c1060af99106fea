package app.workout4

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * selectedPosition is passed straight to exerciseByPositionEffect; its range is not checked here.
 */
suspend fun workoutDayLoad(viewModel: WorkoutViewModel, selectedPosition: Int) {
    val workoutItems = withContext(Dispatchers.IO) {
        exerciseByPositionEffect(
            viewModel = viewModel,
            selectedPosition = selectedPosition,
        )
    }
    viewModel.setWorkoutItems(workoutItems)
    viewModel.fetchWorkout()
}
