/*
 * Syncs the waiting list through the repository using the current schedule's id.
 */
package app.booking

internal suspend fun fetchCount(viewModel: BookingViewModel) =
    viewModel.waitingListRepository.syncById(viewModel.schedule.id)
