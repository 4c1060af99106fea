/*
 * Sets the schedule's isError flag and publishes it, then calls the assign-favourite fetch for the
 * id on the IO dispatcher.
 */
package app.booking

import common.result.Result
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun toggleSchedule(viewModel: BookingViewModel, id: Int) {
    // Updated up front, reverted if the request fails
    viewModel.schedule = viewModel.schedule.copy(isError = true)
    viewModel.publishSchedule()
    val result = withContext(Dispatchers.IO) { loadStatus(viewModel, id) }
    // Only Result.Error reverts the flag, and any other outcome leaves isError true.
    if (result is Result.Error) {
        viewModel.schedule = viewModel.schedule.copy(isError = false)
        viewModel.publishSchedule()
    }
}
