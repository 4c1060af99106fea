package app.weight

import common.result.Result
import com.zalnerix.common.entities.api.health.ManualRegisterWeightData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Sends the manually registered weight (with its height) to the backend.
 *
 * After a successful register, it copies the new height into the locally stored
 * personal settings if it differs, then posts whether the register succeeded.
 */
class HeightSyncAction(
    private val viewModel: ManualRegisterWeightViewModel,
    private val height: Int,
    private val date: String,
    private val weight: Double,
    private val bodyFat: Double,
    private val muscleMass: Double,
    private val waterPercentage: Double
) {
    /**
     * Runs the network send on the IO dispatcher; settings are read and written and the event
     * posted after it returns.
     */
    suspend fun execute() {
        val result = withContext(Dispatchers.IO) {
            viewModel.manualRegisterWeightRepository.sendManualWeight(
                ManualRegisterWeightData(
                    date = date,
                    weight = weight,
                    height = height,
                    bodyFat = bodyFat,
                    muscleMass = muscleMass,
                    percentageWater = waterPercentage
                )
            )
        }
        // Any result other than Result.Success counts as failure, so settings stay untouched and
        // false is posted.
        val isSuccess = result is Result.Success
        if (isSuccess) {
            // Compares against the stored height as a Double, so an unchanged height skips the
            // save entirely.
            if (viewModel.settingsRepository.getPersonalData().height != height.toDouble()) {
                // Fetches the personal data again rather than reusing the compared value, then
                // saves only the height change.
                val personalSettings = viewModel.settingsRepository.getPersonalData()
                personalSettings.height = height.toDouble()
                viewModel.settingsRepository.savePersonalData(personalSettings)
            }
        }
        // Posted whether or not the register succeeded, so observers always get exactly one
        // outcome.
        viewModel.singleEvent.post(isSuccess)
    }
}
