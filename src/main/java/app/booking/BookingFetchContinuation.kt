/*
 * Syncs the given booking request through the waiting-list repository under the current schedule's
 * id.
 */
package app.booking

import com.zalnerix.common.entities.api.booking.AddOrUpdateWaitingListParams as BookingSource

internal suspend fun fetchBooking(
    viewModel: BookingViewModel,
    request: BookingSource
) = viewModel.waitingListRepository.syncBooking(request, viewModel.schedule.id)
