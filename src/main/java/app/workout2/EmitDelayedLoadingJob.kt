/*
 * Publishes a state whose third flag is true, then after 500 ms one where it is false.
 */
package app.workout2

import kotlinx.coroutines.delay

internal suspend fun PreviewSelfAssignedViewModel.emitDelayedLoadingJob() {

    mutableUiState.value = WorkoutTemplateUiState(30, null, true, false, false, false)
    delay(500L)
    mutableUiState.value = WorkoutTemplateUiState(31, null, false, false, false, false)
}
