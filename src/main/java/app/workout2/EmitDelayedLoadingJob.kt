package app.workout2

import kotlinx.coroutines.delay

/**
 * Shows loading for 500 ms, then clears it.
 */
internal suspend fun PreviewSelfAssignedViewModel.emitDelayedLoadingJob() {

    mutableUiState.value = WorkoutTemplateUiState(loading = true)
    delay(500L)
    mutableUiState.value = WorkoutTemplateUiState(loading = false)
}
