package app.workout2

import app.workout.ui.WorkoutSeriesData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Shows loading and builds the exercise from updateSeriesCoroutine on the IO dispatcher. It then
 * stores that exercise as current and rechecks machine sync, which replaces the loading state.
 */
internal suspend fun loadExerciseItem(viewModel: WorkoutExerciseViewModel, loadUseCase: WorkoutSeriesData) {
    viewModel.stateFlow.value = ExerciseDetailUiState(loading = true)
    val exercise = withContext(Dispatchers.IO) {
        updateSeriesCoroutine(viewModel, loadUseCase)
    }
    viewModel.currentExercise = exercise
    viewModel.checkMachineStatus()
}
