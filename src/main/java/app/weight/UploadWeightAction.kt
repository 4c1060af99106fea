/*
 * Loads measurements for key, then derives two further values from that result one after another
 * on the IO dispatcher, and publishes all three in one WeightProUiState. A failed first step stops
 * the sequence early.
 */
package app.weight

import common.result.Error
import common.result.Success
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UploadWeightAction(private val owner: WeightDetailViewModel2, private val key: String) {

    suspend operator fun invoke() {
        val mResult =
            withContext(Dispatchers.IO) {
                WeightMeasurementsProContinuation(owner, key)
            }
        // Only Error sets serverError; any other non-Success result returns and leaves the state
        // unchanged.
        if (mResult !is Success) {
            if (mResult is Error) {
                owner.mutableState.value = WeightProUiState(serverError = true)
            }
            return
        }
        val weightData = mResult.data
        val bslc =
            withContext(Dispatchers.IO) {
                WeightProBsLoadContinuation(mResult, owner)
            }
        val hsllc =
            withContext(Dispatchers.IO) {
                WeightHealthScaleContinuation(mResult, owner)
            }
        owner.mutableState.value = WeightProUiState(
            weightData = weightData,
            bsLoad = bslc,
            healthScale = hsllc
        )
    }
}
