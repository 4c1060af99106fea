/*
 * Passes the current workoutId and the nullable idWorkout to the repository's saveOrigin on the IO
 * dispatcher and returns its result.
 */
package app.workout4

import common.result.Result
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun WorkoutViewModel.saveOrigin(idWorkout: Int?): Result<*> {
    val postResultWorkout = withContext(Dispatchers.IO) {
        workoutRepository.saveOrigin(workoutId, idWorkout)
    }
    return postResultWorkout
}
