/*
 * Builds the item list with seriesPlanEffect on the IO dispatcher, stores it in workoutItems, then
 * calls fetchWorkout so the new list is used.
 */
package app.workout4

import app.workout.ui.ItemEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun WorkoutViewModel.loadWorkoutItemsContinuation(
    itemEvent: ItemEvent,
    itemClicked: Int
    ) {
    val workoutItems =
        withContext(Dispatchers.IO) { seriesPlanEffect(itemEvent, itemClicked) }

    this.workoutItems = workoutItems
    fetchWorkout()
}
