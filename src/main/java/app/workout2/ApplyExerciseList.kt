/*
 * Shows the integration loading state before handing the exercises and free-training flag to
 * updateIntegrationStatus, so loading is visible while that call runs.
 */
package app.workout2

import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem

internal suspend fun applyExerciseList(
    viewModel: WorkoutEditorViewModel,
    exercises: List<WorkoutExerciseItem>,
    isFreeTraining: Boolean
) {
    viewModel.screenState.value = WorkoutIntegrationState(isIntegrationLoading = true)
    viewModel.updateIntegrationStatus(exercises, isFreeTraining)
}
