/*
 * Asks the repository for the services in the category whose id is the state's idService.
 */
package app.booking3

import app.coroutine.ServicesRepositoryImpl
import common.result.Result

class FetchServices(private val viewModel: BookingSchedulerState) {
    suspend operator fun invoke(): Result<*> =
        (viewModel.servicesRepository as ServicesRepositoryImpl).getServicesInCategory(
            viewModel.idService
        )
}
