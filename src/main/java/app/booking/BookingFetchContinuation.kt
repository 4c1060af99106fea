package app.booking

import app.booking.data.BookingSource

/**
 * Syncs the request against the current schedule's id, read at call time.
 */
internal suspend fun fetchBooking(
    viewModel: BookingViewModel,
    request: BookingSource
) = viewModel.remoteSyncSource.syncBooking(request, viewModel.schedule.id)
