/*
 * Sends the flag on the IO dispatcher through UpdateFlagSuspend; success changes nothing here,
 * while an error flips isFavorite and emits the state again.
 */
package app.workout2

import common.result.Error
import common.result.Success
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun WorkoutDetailViewModel3.ToggleFlagSuspend(flag: Boolean) {
    val result = withContext(Dispatchers.IO) {
        UpdateFlagSuspend(flag)

    }
    when (result) {
        is Success<*> -> Unit
        // Revert the local toggle when the update fails
        is Error<*> -> {
            isFavorite = !isFavorite
            emitState()
        }

    }

}
