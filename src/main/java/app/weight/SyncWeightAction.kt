/*
 * Runs WeightEraseContinuation for key on the IO dispatcher and branches on its outcome.
 */
package app.weight

import common.result.Success
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Runs the request for [key] and calls [onBack] when it succeeds.
 */
class SyncWeightAction(
    private val onBack: () -> Unit,
    private val owner: WeightDetailViewModel2,
    private val key: String
) {

    suspend operator fun invoke() {
        val result =
            withContext(Dispatchers.IO) {
                WeightEraseContinuation(owner, key)
            }
        if (result is Success) {
            onBack()
        } else {
            // Any non-Success result, not only Error, lands here and replaces the whole state with
            // an error-only WeightProUiState.
            owner.mutableState.value = WeightProUiState(error = true)
        }
    }
}
