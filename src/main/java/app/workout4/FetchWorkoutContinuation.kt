/*
 * Sends the favorite flag for the current workout to the repository on the IO dispatcher and
 * returns its result unchanged.
 */
package app.workout4

import common.result.Result
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun WorkoutViewModel.fetchWorkoutFlag(
    loader: Boolean
): Result<*> = withContext(Dispatchers.IO) {
    workoutRepository.updateFavorite(workoutId, loader)
}
