/*
 * Loads the current weight on the IO dispatcher and publishes it as owner's LastWeightUiState.
 */
package app.weight

import common.result.Error
import common.result.Success
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoadCurrentWeightAction(private val owner: LastWeightViewModel) {

    suspend operator fun invoke() {
        val result = withContext(Dispatchers.IO) {
            LastWeightCurrentWeightContinuation(owner)
        }
        // Success stores its data and Error resets to defaults; any other result leaves the state
        // untouched.
        if (result is Success) {
            owner.mutableState.value = LastWeightUiState(data = result.data)
        } else if (result is Error) {
            owner.mutableState.value = LastWeightUiState()
        }
    }
}
