/*
 * Sends one booking call for a slot. It builds a BookServiceRequest from the slot's fields and the
 * confirm flag, then passes it to the repository together with the view model's service id.
 */
package app.booking3

import app.coroutine.ServicesRepositoryImpl
import com.zalnerix.common.entities.api.services.BookServiceRequest
import com.zalnerix.common.entities.uimodel.services.SlotInTime
import common.result.Result

class BookSlotRequest(
    private val viewModel: ServiceDetailViewModel,
    private val slot: SlotInTime,
    private val confirm: Boolean
) {
    /**
     * The view model's repository must be a ServicesRepositoryImpl, or this cast throws. The
     * repository's Result comes back unchanged for the caller to branch on.
     */
    suspend operator fun invoke(): Result<*> =
        (viewModel.servicesRepository as ServicesRepositoryImpl).bookService(
            viewModel.idService,
            BookServiceRequest(
                slot.action,
                slot.idStaff,
                slot.date,
                // The schedule id is only sent for action 4 and when it has content
                if (slot.action == 4 && slot.idScheduleService.isNotBlank())
                    slot.idScheduleService else null,
                confirm
            )
        )
}
