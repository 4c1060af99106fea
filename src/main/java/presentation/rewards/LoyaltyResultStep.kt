/*
 * Requests the "loyalty" app info on the IO dispatcher and sends it to onResult, or publishes an
 * error state that keeps the current points.
 */
package presentation.rewards

import com.zalnerix.common.entities.api.ErrorData
import com.zalnerix.common.entities.api.LoyaltyInfoApp
import common.result.Error
import common.result.Success
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class LoyaltyResultStep(
    private val onResult: (LoyaltyInfoApp?) -> Unit,
    private val viewModel: LoyaltyViewModel,
) {
    suspend fun run() {
        val result = withContext(Dispatchers.IO) {
            viewModel.externalAppRepository.getLoyaltyInfo("loyalty")
        }
        // There are four outcomes: a Success holding LoyaltyInfoApp goes to onResult; any other
        // Success data gives code 0x11 with no message; an Error with ErrorData gives its message
        // with code 0x1; an Error without it gives 0x11.
        if (result is Success) {
            val app = result.data as? LoyaltyInfoApp
            if (app != null) {
                onResult(app)
            } else {
                viewModel.uiState.value = LoyaltyState(false, viewModel.points, true, null, 0x11)
            }
        } else if (result is Error) {
            val error = result.data as? ErrorData
            if (error != null) {
                viewModel.uiState.value = LoyaltyState(false, viewModel.points, true, error.message, 0x1)
            } else {
                viewModel.uiState.value = LoyaltyState(false, viewModel.points, true, null, 0x11)
            }
        }
    }
}
