/*
 * Cancels the current schedule's guest booking using the given value and the guest email.
 */
package app.booking

internal suspend fun updateGuest(viewModel: BookingViewModel, value: String) =
    viewModel.deleteBookingRepository.cancelGuestBookingBy(
        viewModel.schedule.id,
        value,
        viewModel.guestEmail
    )
