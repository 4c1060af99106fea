package app.workout4

import com.zalnerix.common.entities.api.workout.WorkoutDataDto
import com.zalnerix.common.entities.api.workout.toWorkoutUiData

suspend fun workoutDataLoad(
    viewModel: WorkoutViewModel,
    workout: WorkoutDataDto,
) {
    // Loading is shown first; conversion runs on the caller's context, not on IO.
    viewModel.toolbarState.value = StateWorkoutUI(loading = true)
    val items = workout.toWorkoutUiData().details
    viewModel.setWorkoutItems(items)
    viewModel.fetchWorkout()
}
