package app.booking3

import androidx.lifecycle.viewModelScope
import com.zalnerix.common.entities.api.services.BookServiceRequest
import com.zalnerix.common.entities.api.signalr.BookingException
import com.zalnerix.common.entities.uimodel.services.SlotInTime
import common.result.Error
import common.result.Success
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Books [slot] for the detail screen's service (ServiceDetailViewModel.bookSlot): the slot becomes
 * the selected one and the loading event shows while the request runs. On success the service's
 * schedule is reloaded (LoadDetailCoroutine with no id keeps the current service); on error the
 * screen gets the event the refusal calls for, with the booking error's message if the answer carried one.
 */
fun launchBookSlot(viewModel: ServiceDetailViewModel, slot: SlotInTime) {
    viewModel.selectedSlot = slot
    // Mask 2046 defaults every field but loading.
    viewModel.eventState.value = DetailServiceUiEvent(true, false, null, null, null, false, false, null, false, false, null, 2046)
    viewModel.viewModelScope.launch {
        val result = withContext(Dispatchers.IO) {
            viewModel.servicesRepository.bookService(
                viewModel.idService,
                BookServiceRequest(
                    slot.action,
                    slot.idStaff,
                    slot.date,
                    // The schedule id is only sent for action 4 and when it has content
                    if (slot.action == 4 && slot.idScheduleService.isNotBlank()) slot.idScheduleService else null,
                    false
                )
            )
        }
        when (result) {
            is Success -> {
                @Suppress("UNCHECKED_CAST")
                launch(block = LoadDetailCoroutine(viewModel, null, null) as suspend CoroutineScope.() -> Unit)
            }
            is Error -> {
                val error = result.data as? BookingException
                val message = error?.message
                // As BookResultCoroutine reads a refusal: the pages the answer offers (the fee's, the
                // credits') give the screen the subscription or credits-pack event, else the error.
                viewModel.eventState.value = when {
                    error?.actionFee != null && error.actionCredits != null ->
                        DetailServiceUiEvent(false, false, viewModel.selectedSlot, Pair(true, viewModel.idService), null, false, false, null, false, false, message, 1011)
                    // Mask 959 keeps only the insufficient-credits flag and the message.
                    error?.actionCredits != null -> DetailServiceUiEvent(false, false, null, null, null, false, true, null, false, false, message, 959)
                    error?.actionFee != null -> DetailServiceUiEvent(false, false, null, null, Pair(true, viewModel.idService), false, false, null, false, false, message, 1007)
                    // Mask 511 keeps only the error flag and its message.
                    else -> DetailServiceUiEvent(false, false, null, null, null, false, false, null, false, true, message, 511)
                }
            }
        }
    }
}
