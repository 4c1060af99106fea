/*
 * Pushes the edited workout and then its origin link, updating the toolbar at each step. It shows
 * a loading state, submits the workout, notifies through onWorkoutChanged, and saves the origin.
 * Only full success opens the integration dialog. Either failure sets an error toolbar state.
 */
package app.workout4

import common.result.Error
import common.result.Success
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun WorkoutViewModel.syncWorkout(idWorkout: Int?) {
    toolbarState.value = StateWorkoutUI(true, false, null, null, false, false, false, false, false, false, 0x3fc)

    val postWorkoutResult = withContext(Dispatchers.IO) {
        submitWorkout()
    }
    when (postWorkoutResult) {
        is Success<*> -> {
            // This runs as soon as the submit succeeds, before the origin save, so it fires even
            // if that later save fails.
            onWorkoutChanged()

            val postResultWorkout = withContext(Dispatchers.IO) {
                workoutRepository.saveOrigin(workoutId, idWorkout)
            }
            when (postResultWorkout) {
                is Success<*> -> {
                    toolbarState.value = StateWorkoutUI(false, false, null, null, false, false, false, false, false, false, 0x3fe)
                    dialogState.value = StateWorkoutIntegrationEvent(0x39ff, null, null, false, false, false, false, false, false, false, true, false, false, false)
                }
                is Error<*> -> {
                    toolbarState.value = StateWorkoutUI(false, false, null, null, false, false, false, false, true, false, 0x2fe)
                }
            }
        }
        is Error<*> -> {
            // A failed submit skips the origin save and shows the same toolbar state as a failed
            // origin save.
            toolbarState.value = StateWorkoutUI(false, false, null, null, false, false, false, false, true, false, 0x2fe)
        }
    }
}
