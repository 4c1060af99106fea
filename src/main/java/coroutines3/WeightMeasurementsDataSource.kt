package coroutines3

import com.zalnerix.common.entities.uimodel.health.weight.WeightDataPro
import common.result.Result

/**
 * Full body-composition readings of the member: the last one kept for a gym, and sending a new
 * one.
 */
interface WeightMeasurementsDataSource {
    suspend fun fetchWeightMeasurements(gymId: String): Result<WeightDataPro>

    suspend fun sendWeightMeasurements(sendMeasurementsData: WeightDataPro): Result<Unit>
}
