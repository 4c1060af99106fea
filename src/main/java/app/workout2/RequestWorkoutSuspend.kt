/*
 * Fetches a workout id for the template on the IO dispatcher while a loading state shows. It
 * stores the id and reports success, or an error flag, through mutableUiState.
 */
package app.workout2

import common.result.Result
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun PreviewSelfAssignedViewModel.requestWorkoutSuspend() {
    mutableUiState.value = WorkoutTemplateUiState(loading = true)
    val result = withContext(Dispatchers.IO) { workoutIdFetchSuspend() }
    // Any result other than Success leaves selectedWorkoutId unchanged and only sets errorMessage.
    when (result) {
        is Result.Success -> {
            selectedWorkoutId = result.data.value
            mutableUiState.value = WorkoutTemplateUiState(
                loading = false,
                successRequest = true,
                trainingId = selectedWorkoutId
            )
        }

        else -> {
            mutableUiState.value = WorkoutTemplateUiState(
                loading = false,
                errorMessage = true
            )
        }
    }
}
