package app.booking.actions

import androidx.lifecycle.viewModelScope
import app.booking3.CancelSlotRequest
import app.booking3.DetailServiceUiEvent
import app.booking3.LoadDetailCoroutine
import app.booking3.ServiceDetailViewModel
import com.zalnerix.common.entities.api.ErrorData
import com.zalnerix.common.entities.uimodel.services.SlotInTime
import common.result.Error
import common.result.Success
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Written for app.ui.servicedetail.ServiceScreenLambda (the service's booking screen): no file held it.
 * Kind 0 loads the times of a day (yyyy-MM-dd) the member picks, kind 1 cancels a time the member has
 * booked; both through [viewModel].
 */
class ServiceActionLambda(val viewModel: ServiceDetailViewModel, val kind: Int) : (Any?) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> viewModel.viewModelScope.launch(block = LoadDetailCoroutine(viewModel, value as String, null) as suspend CoroutineScope.() -> Unit)
            else -> cancel(value as SlotInTime)
        }
    }

    /**
     * Cancels [slot] (its action and booking id, as the schedule gives them), then reloads the day's
     * times; a refusal gives the screen the error event with the backend's message.
     */
    @Suppress("UNCHECKED_CAST")
    private fun cancel(slot: SlotInTime) {
        // Mask 2046 defaults every field but loading.
        viewModel.eventState.value = DetailServiceUiEvent(true, false, null, null, null, false, false, null, false, false, null, 2046)
        viewModel.viewModelScope.launch {
            when (val result = withContext(Dispatchers.IO) { CancelSlotRequest(viewModel, slot)() }) {
                // The reloaded times show the cancelled one free again.
                is Success<*> -> launch(block = LoadDetailCoroutine(viewModel, null, null) as suspend CoroutineScope.() -> Unit)
                is Error<*> -> {
                    val message = (result.data as? ErrorData)?.message
                    viewModel.eventState.value = DetailServiceUiEvent(false, false, null, null, null, false, false, null, false, true, message, 511)
                }
            }
        }
    }
}
