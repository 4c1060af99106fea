/*
 * Runs the machine availability check on the IO dispatcher and turns its result into the next
 * dialogState event.
 */
package app.workout4

import com.zalnerix.common.entities.api.integration.WorkoutMobileOrigin
import common.result.Success
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun WorkoutViewModel.handleMachineOriginContinuation(
    typeWorkoutMobile: WorkoutMobileOrigin
) {
    withContext(Dispatchers.IO) { fetchMachineOriginContinuation(typeWorkoutMobile) }
        .apply {
            // On Success the checked value from data.value fills one flag of a fixed event; any
            // other result, failure included, publishes a different fixed event with one other
            // flag raised.
            if (this is Success) {
                val isCheckedCompleted = data.value
                dialogState.value = StateWorkoutIntegrationEvent(0x35ff, null, null, false, false, false, false, false, false, false, false, isCheckedCompleted, false, false)
            } else {
                dialogState.value = StateWorkoutIntegrationEvent(0x3cff, null, null, false, false, false, false, false, false, true, false, false, false, false)
            }
        }
}
