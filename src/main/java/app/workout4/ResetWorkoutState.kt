/*
 * Resets the edit view model first, then refetches the workout.
 */
package app.workout4

suspend fun resetWorkoutState(viewModel: WorkoutEditViewModel) {
    viewModel.reset()
    viewModel.fetchWorkout()
}
