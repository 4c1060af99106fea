package app.weight

import com.zalnerix.common.entities.api.health.ManualRegisterWeightData
import common.result.Success
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Sends a manually entered weight and publishes on singleEvent whether it was saved.
 */
class SubmitManualWeightAction(
    private val owner: ManualRegisterWeightViewModel,
    private val data: ManualRegisterWeightData
) {
    suspend operator fun invoke() {
        // Only the send runs on the IO dispatcher; the event is set from the calling context.
        val result = withContext(Dispatchers.IO) {
            owner.manualRegisterWeightRepository.sendManualWeight(data)
        }
        owner.singleEvent.value = result is Success<*>
    }
}
