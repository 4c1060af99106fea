package app.booking

// Written for BookingResultHandler: the first commit names it and holds no file for it. The
// handler's answers (the streaming link and the workout's access, an access refused with the
// server's codes) are those of the access validation of the schedule (BookingType 12 and 16).

/**
 * Validates the member's access to the current schedule.
 */
internal suspend fun requestBooking(viewModel: BookingViewModel) =
    viewModel.validateAccessRepository.validateAccess(viewModel.schedule.id)
