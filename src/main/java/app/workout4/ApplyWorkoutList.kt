/*
 * Flags the apply-workout-list dialog as loading, then passes the chosen exercise items and
 * visibility flag to the view model to load.
 */
package app.workout4

import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem

suspend fun applyWorkoutList(
    viewModel: WorkoutViewModel,
    associatedItems: List<WorkoutExerciseItem>,
    isVisibilityForUser: Boolean
) {
    viewModel.dialogState.value = StateWorkoutIntegrationEvent(isApplyWorkoutListLoading = true)
    viewModel.loadAssociatedItems(
        list = associatedItems,
        isVisibilityForUser = isVisibilityForUser
    )
}
