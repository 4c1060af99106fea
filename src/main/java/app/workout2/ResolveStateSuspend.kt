/*
 * Shows loading, then turns the resolved state into an error, a pending state or a workout-id
 * fetch.
 */
package app.workout2

import app.workout.model.ResolvedState
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope

internal suspend fun WorkoutDetailViewModel3.ResolveStateSuspend() {
    emitState(isLoading = true)
    when (hasPreviousController.resolveState()) {
        ResolvedState.TODAY -> emitState(isLoading = false, isError = true)
        ResolvedState.FUTURE -> emitState(isLoading = false, isPending = true)
        // The fetch is launched in viewModelScope and not awaited, so this function returns before
        // the fetch ends.
        ResolvedState.ACTIVE -> viewModelScope.launch { FetchWorkoutIdSuspend() }

    }

}
