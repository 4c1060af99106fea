/*
 * Updates the favorite flag through the repository. On success it mirrors the flag in screen state
 * and refreshes the workout. On failure it sets an error toolbar state instead.
 */
package app.workout4

import common.result.Error
import common.result.Success
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun WorkoutViewModel.toggleFavorite(newState: Boolean) {
    val result = withContext(Dispatchers.IO) {
        workoutRepository.updateFavorite(workoutId, newState)
    }
    when (result) {
        is Success<*> -> {
            // The local flag changes only after the repository reports success, so a failure
            // leaves the earlier value in screenState.
            screenState.isFavorite = newState
            fetchWorkout()
        }
        is Error<*> -> toolbarState.value = StateWorkoutUI(false, true, null, null, false, false, false, false, false, false, 0x3FC)
    }
}
