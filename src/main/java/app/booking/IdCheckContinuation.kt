/*
 * Loads booking places for the current schedule's id from the repository.
 */
package app.booking

internal suspend fun checkId(viewModel: BookingViewModel) =
    viewModel.bookingPlacesRepository.loadById(viewModel.schedule.id)
