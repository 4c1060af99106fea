/*
 * Stores the time value, shows loading, waits 400 ms, then updates the timer.
 */
package app.workout2

import kotlinx.coroutines.delay

private suspend fun FilterViewModel.RefreshAfterDelay() {
    _filters.timeValue = timeValue
    uiState.value = TimeControlUiState(loading = true)
    delay(timeMillis = 400)
    updateTimer()
}
