/*
 * Imports workout integrations for the given origin, first setting the state to syncing. The
 * repository load and processImportResult then run on the Default dispatcher. A true result means
 * a measure changed, so the state carries the data with needUpdate; otherwise
 * updateIntegrationStatus takes the data, and an Error shows the error state.
 */
package app.workout2

import com.zalnerix.common.entities.api.integration.WorkoutMobileOrigin
import common.result.Error
import common.result.Success
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun WorkoutEditorViewModel.importWorkoutCoroutine(origin: WorkoutMobileOrigin) {
    screenState.value = WorkoutIntegrationState(isSyncing = true)
    val importResult = withContext(Dispatchers.Default) {
        machinesRepository.load(origin, null)
    }
    if (importResult is Success) {
        val exercisesUi = importResult.data

        val hasMeasureChanged = withContext(Dispatchers.Default) {
            processImportResult(importResult)
        }
        if (hasMeasureChanged) {
            screenState.value = WorkoutIntegrationState(apiIntegrations = exercisesUi, needUpdate = true)
        } else {
            updateIntegrationStatus(exercisesUi, isLoading = false)
        }
    } else if (importResult is Error) {
        screenState.value = WorkoutIntegrationState(error = true)
    }
}
