/*
 * Checks machine availability for an origin on the IO dispatcher and sets the screen state:
 * success shows the workout item by the returned boolean, and error sets showError.
 */
package app.workout2

import com.zalnerix.common.entities.api.integration.WorkoutMobileOrigin
import common.result.Error
import common.result.Success
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun WorkoutEditorViewModel.WorkoutRequestResultSuspend(
    origin: WorkoutMobileOrigin
) {
    val result = withContext(Dispatchers.IO) {
        CheckOriginSuspend(origin)
    }
    // A successful reply of false hides the workout item without showing an error.
    screenState.value = when (result) {
        is Success -> WorkoutIntegrationState(
            showWorkoutItem = result.data.value
        )
        is Error -> WorkoutIntegrationState(
            showError = true
        )
    }
}
