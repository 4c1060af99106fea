/*
 * Rebuilds the workout items for the given user off the main thread, installs them through
 * setWorkoutItems, then refreshes the workout.
 */
package app.workout4

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun WorkoutViewModel.loadDetails(userId: Int) {
    val swappedItems = withContext(Dispatchers.IO) {
        prepareItems(workoutItems, userId)
    }
    setWorkoutItems(swappedItems)
    fetchWorkout()
}
