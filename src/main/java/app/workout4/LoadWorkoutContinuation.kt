/*
 * Loads a workout for an integration origin and picks the next step from the outcome. A failed
 * load shows the read error. A loaded workout with pending exercises is handed to the dialog state
 * for confirmation. Any other loaded workout has its items applied directly.
 */
package app.workout4

import com.zalnerix.common.entities.api.integration.WorkoutMobileOrigin
import common.result.Result
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun WorkoutViewModel.loadWorkoutFromOrigin(origin: WorkoutMobileOrigin) {
    // The loading state is published before the IO call, so the dialog shows progress while the
    // repository works.
    stateDialog.value = StateWorkoutIntegrationEvent(loading = true)
    val fetchWorkoutUI = withContext(Dispatchers.IO) {
        workoutRepository.loadWorkout(blockRealize = origin.needRealize)
    }
    when (fetchWorkoutUI) {
        is Result.Error -> {
            stateDialog.value = StateWorkoutIntegrationEvent(loading = false, showReadQRError = true)
        }
        is Result.Success -> {
            val items = fetchWorkoutUI.data
            val hasPendingItems = withContext(Dispatchers.IO) { hasPendingExercises(items) }
            if (hasPendingItems) {
                stateDialog.value = StateWorkoutIntegrationEvent(
                    items = items,
                    showReadQRSuccess = true,
                    responseError = null
                )
            } else {
                overwriteItems(items, false)
            }
        }
    }
}
