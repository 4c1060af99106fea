/*
 * Clears the schedule's isError flag and publishes it before the favourite-activity delete runs on
 * IO, so observers see the change before the request finishes.
 */
package app.booking

import common.result.Result
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun refreshSchedule(viewModel: BookingViewModel, id: Int) {
    // Updated up front, reverted if the request fails
    viewModel.schedule = viewModel.schedule.copy(isError = false)
    viewModel.publishSchedule()
    val result = withContext(Dispatchers.IO) { deleteFavorite(viewModel, id) }
    // Only Result.Error reverts the flag, and any other outcome leaves isError false.
    if (result is Result.Error) {
        viewModel.schedule = viewModel.schedule.copy(isError = true)
        viewModel.publishSchedule()
    }
}
