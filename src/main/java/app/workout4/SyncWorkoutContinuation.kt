package app.workout4

import common.result.Result
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The origin is saved only after the workout itself was submitted successfully; either failure
 * ends loading with a response error.
 */
internal suspend fun WorkoutViewModel.syncWorkout(idWorkout: Int?) {
    toolbarState.value = StateWorkoutUI(loading = true, favoriteIsError = false)

    val postWorkoutResult = withContext(Dispatchers.IO) {
        submitWorkout()
    }
    when (postWorkoutResult) {
        is Result.Success -> {
            // Clears the local draft once the server holds the submitted workout.
            onWorkoutChanged()

            val postResultWorkout = withContext(Dispatchers.IO) {
                workoutRepository.saveOrigin(workoutId, idWorkout)
            }
            when (postResultWorkout) {
                is Result.Success -> {
                    toolbarState.value = StateWorkoutUI(loading = false, showPushNotificationDialog = true)
                }
                is Result.Error -> {
                    toolbarState.value = StateWorkoutUI(loading = false, responseError = true)
                }
            }
        }
        is Result.Error -> {
            toolbarState.value = StateWorkoutUI(loading = false, responseError = true)
        }
    }
}
