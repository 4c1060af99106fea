/*
 * Turns a workout DTO into UI data, puts its details into the editor's exercises after setting a
 * loading form state, then saves them locally.
 */
package app.workout2

import com.zalnerix.common.entities.api.workout.WorkoutDataDto
import com.zalnerix.common.entities.api.workout.toWorkoutUiData

suspend fun WorkoutEditorViewModel.applyWorkoutDataSuspend(
    workoutDataDto: WorkoutDataDto
) {
    formState.value = CreateNewWorkoutState(loading = true)
    exercises = workoutDataDto.toWorkoutUiData().details
    saveWorkoutLocally(false, false)
}
