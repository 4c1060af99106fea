/*
 * Sends owner.weightData through the repository on the IO dispatcher, then calls onResult with
 * true only for a Success result.
 */
package app.weight

import common.result.Success
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class NotifyResultAction(private val onResult: (Boolean) -> Unit, private val owner: WeightProViewModel) {

    suspend operator fun invoke() {
        val result = withContext(Dispatchers.IO) {
            owner.sendMeasurementsRepository.sendWeightMeasurements(owner.weightData)
        }
        onResult(result is Success)
    }
}
