/*
 * Reads weightData from the shared WeightDetailViewModel and reports each stage through its
 * healthStatusFlow. Only the repository call leaves the caller's dispatcher.
 */
package app.weight

import common.result.Result
import com.zalnerix.common.entities.api.health.WeightMeasurementData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Saves the measured weight data and publishes the save result.
 *
 * - posts loading = true
 * - builds a WeightMeasurementData from the current WeightData
 * - success  -> StateEvent(saveDataSuccess = true)
 * - error    -> StateEvent(saveDataError = true)
 */
class WeightSubmitAction(
    private val viewModel: WeightDetailViewModel
) {
    suspend fun execute() {
        viewModel.healthStatusFlow.post(StateEvent(loading = true))
        // Read once into a local so every later field read uses one snapshot; with no data the
        // method returns right after the loading event.
        val data = viewModel.weightData ?: return

        val weightMeasurements = WeightMeasurementData(
            weight = data.weight,
            boneMass = data.boneMass,
            imc = data.imc,
            muscleMass = data.muscleMass,
            percentageWater = data.percentageWater,
            calories = data.calories,
            bodyFat = data.bodyFat,
            adiposity = data.adiposity,
            basalMetabolism = data.basalMetabolism,
            date = data.date
        )

        // withContext suspends until the send finishes, so the result event below is posted back
        // on the caller's context.
        val result = withContext(Dispatchers.IO) {
            viewModel.sendWeightMeasurementsRepository.sendWeight(weightMeasurements)
        }

        // Anything other than Result.Success, including any error variant, is reported as
        // saveDataError.
        when (result) {
            is Result.Success -> viewModel.healthStatusFlow.post(StateEvent(saveDataSuccess = true))
            else -> viewModel.healthStatusFlow.post(StateEvent(saveDataError = true))
        }
    }
}
