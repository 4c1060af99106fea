/*
 * Clears the error state, then saves the workout locally without restart or free training.
 */
package app.workout2

internal suspend fun clearFilterState(viewModel: WorkoutEditorViewModel) {
    viewModel.screenState.value = WorkoutIntegrationState(showError = false)
    viewModel.saveWorkoutLocally(isRestart = false, isFreeTraining = false)
}
