/*
 * Shows a loading toolbar and converts the DTO into UI items with no dispatcher switch, so the
 * conversion runs on the caller's context before the items are stored.
 */
package app.workout4

import com.zalnerix.common.entities.api.workout.WorkoutDataDto
import com.zalnerix.common.entities.api.workout.WorkoutListWrapperKt

suspend fun workoutDataLoad(
    viewModel: WorkoutViewModel,
    workout: WorkoutDataDto,
) {
    viewModel.toolbarState.value = StateWorkoutUI(true, false, null, null, false, false, false, false, false, false, 0x3fe)
    val items = WorkoutListWrapperKt.toWorkoutUiData(workout).details
    viewModel.workoutItems = items
    viewModel.fetchWorkout()
}
