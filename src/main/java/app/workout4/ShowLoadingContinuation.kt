/*
 * Shows the toolbar loading state with the favorite error cleared. Then, only when
 * releaseConnections is set, it releases resources and disconnects use cases on IO.
 */
package app.workout4

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun WorkoutViewModel.showLoading() {
    val nextState = StateWorkoutUI(loading = true, favoriteIsError = false)
    toolbarState.value = nextState

    withContext(Dispatchers.IO) {
        if (releaseConnections) {
            releaseResources()
            disconnectUseCases()
        }
    }
}
