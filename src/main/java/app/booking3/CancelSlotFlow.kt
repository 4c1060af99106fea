/*
 * Runs a cancellation from the screen. It publishes a loading event and runs CancelSlotRequest on
 * the IO dispatcher. It then publishes a cancel-success event, or passes any other result to
 * BookResultCoroutine.
 */
package app.booking3

import com.zalnerix.common.entities.uimodel.services.SlotInTime
import common.result.Success
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CancelSlotFlow(
    private val scope: CoroutineScope,
    private val viewModel: ServiceDetailViewModel,
    private val slot: SlotInTime
) {
    suspend operator fun invoke() {
        viewModel.eventState.value =
            DetailServiceUiEvent(loading = true)
        val result = withContext(Dispatchers.IO) {
            CancelSlotRequest(viewModel, slot).invoke()
        }
        when (result) {
            is Success -> {
                viewModel.eventState.value =
                    DetailServiceUiEvent(cancelSuccess = true)
            }
            else -> scope.launch {
                BookResultCoroutine(
                    result,
                    viewModel
                ).invoke()
            }
        }
    }
}
