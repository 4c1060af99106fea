/*
 * Saves the form's name and surname through the guest-to-booking repository.
 */
package app.booking

internal suspend fun loadSession(viewModel: GuestFormViewModel) =
    viewModel.guestToBookingRepository.save(viewModel.name, viewModel.surname)
