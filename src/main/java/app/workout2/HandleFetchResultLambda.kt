/*
 * Loads the workout resume through fetchWorkoutData and turns the result into a
 * WorkoutTemplateUiState: success, a generic error, or, for error code 1001, a second fetch
 * through handleStatusResult.
 */
package app.workout2

import com.zalnerix.common.entities.api.ErrorData
import common.result.Result
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope

internal suspend fun PreviewSelfAssignedViewModel.handleFetchResult() {
    when (val result = fetchWorkoutData()) {
        is Result.Success -> {
            mutableUiState.value = WorkoutTemplateUiState(message = null, isSuccess = true)
        }

        is Result.Error -> {
            // Null error data, or data that is not ErrorData, ends in the generic error state.
            when (val data = result.data as? ErrorData) {
                null -> {
                    mutableUiState.value = WorkoutTemplateUiState(message = null, isError = true)
                }

                else -> {
                    when (data.code) {
                        // This is launched in viewModelScope rather than awaited, so this function
                        // returns at once and mutableUiState keeps its previous value until
                        // handleStatusResult sets one.
                        1001 -> viewModelScope.launch { handleStatusResult() }
                        else -> {
                            mutableUiState.value = WorkoutTemplateUiState(message = null, isError = true)
                        }
                    }
                }
            }
        }
    }
}
