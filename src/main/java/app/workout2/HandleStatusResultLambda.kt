/*
 * Fetches the V2 workout resume on the IO dispatcher and maps the result to the view model's UI
 * state; handleFetchResult takes this path on error code 1001.
 */
package app.workout2

import com.zalnerix.common.entities.api.ErrorData
import common.result.Result
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import androidx.lifecycle.viewModelScope

internal suspend fun PreviewSelfAssignedViewModel.handleStatusResult() {
    when (val result = withContext(Dispatchers.IO) { workoutResumeFetcher.fetchWorkoutV2Resume() }) {
        is Result.Success -> {
            mutableUiState.value = WorkoutTemplateUiState(message = null, isSuccess = true)
        }

        is Result.Error -> {
            // Error data that is null or not ErrorData gives the generic error state, as does any
            // code other than 204.
            when (val data = result.data as? ErrorData) {
                null -> {
                    mutableUiState.value = WorkoutTemplateUiState(message = null, isError = true)
                }

                else -> {
                    when (data.code) {
                        // Code 204 sets no state here and starts reloadWorkouts in a new coroutine
                        // instead.
                        204 -> viewModelScope.launch { reloadWorkouts() }
                        else -> {
                            mutableUiState.value = WorkoutTemplateUiState(message = null, isError = true)
                        }
                    }
                }
            }
        }
    }
}
