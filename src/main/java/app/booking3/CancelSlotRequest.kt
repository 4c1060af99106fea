/*
 * Sends the cancel call for a booked slot, with the service id, the slot's action and its schedule
 * id. The repository must be a ServicesRepositoryImpl for the cast to succeed.
 */
package app.booking3

import app.coroutine.ServicesRepositoryImpl
import com.zalnerix.common.entities.api.services.CancelBookedRequest
import com.zalnerix.common.entities.uimodel.services.SlotInTime
import common.result.Result

class CancelSlotRequest(
    private val viewModel: ServiceDetailViewModel, private val slot: SlotInTime
) {
    suspend operator fun invoke(): Result<*> =
        (viewModel.servicesRepository as ServicesRepositoryImpl).cancelBooking(
            viewModel.idService,
            CancelBookedRequest(
                slot.action,
                slot.idScheduleService
            )
        )
}
