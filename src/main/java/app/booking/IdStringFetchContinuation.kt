/*
 * Cancels the guest booking using the current schedule id and the stored guest email.
 */
package app.booking

internal suspend fun cancelGuest(viewModel: BookingViewModel) =
    viewModel.deleteBookingRepository.cancelGuestBooking(viewModel.schedule.id, viewModel.guestEmail)
