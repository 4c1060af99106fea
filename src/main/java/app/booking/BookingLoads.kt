package app.booking

import com.zalnerix.common.entities.api.booking.CancelationGuestItem
import com.zalnerix.common.entities.api.booking.ScheduleData
import com.zalnerix.common.entities.uimodel.booking.maps.MapsAndPlacesBooking
import common.result.Success
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// The loads BookingViewModel launches: the schedule's places (its map or numbered seats, with who
// is booked in them) and the guests' cancellation entries are fetched again, and the details state
// is rebuilt from them. A failed fetch keeps what the view model already held.

/**
 * The first load, when the screen opens.
 */
suspend fun BookingViewModel.initBooking() {
    loadBookingData(withPlaces = true)
    refreshSchedule()
}

/**
 * After the error event was cleared: the error flag is dropped and the details are loaded again.
 */
suspend fun BookingViewModel.clearBookingError() {
    errorReceived = false
    loadBookingData(withPlaces = true)
    refreshSchedule()
}

/**
 * The loading requested by setLoading: the guests always, the places only when [withPlaces]; the
 * loading event is cleared once the details are rebuilt.
 */
suspend fun BookingViewModel.reloadBooking(withPlaces: Boolean) {
    loadBookingData(withPlaces)
    refreshSchedule()
    uiState.value = BookingDetailsUiEvent(false, null, false, false, false, false, false, false, null, null, null, null, null, null, 16383)
}

/**
 * After a dialog of the booking was dismissed: everything is loaded again and the loading event
 * that dismiss published is cleared.
 */
suspend fun BookingViewModel.dismissBooking() {
    reloadBooking(withPlaces = true)
}

/**
 * After a booking step succeeded (booked, the waiting list joined or left): the class is read again,
 * as its state changed on the server, and the details are rebuilt from it. The date is only copied
 * into the answer, which is not kept.
 */
@Suppress("UNCHECKED_CAST")
suspend fun BookingViewModel.onBookingLoaded() {
    val result = withContext(Dispatchers.IO) { calendarAppRepository.loadSchedule(schedule.id, "") }
    (result as? Success<ScheduleData>)?.let { schedule = it.data.scheduleDto.toSchedule() }
    refreshSchedule()
}

/**
 * The booking request of refreshBooking. Its answer comes over the booking hub; once the request
 * has returned, another may be sent.
 */
suspend fun BookingViewModel.bookSchedule(forceBuyWithCredits: Boolean) {
    withContext(Dispatchers.IO) {
        bookActivityRepository.query(schedule.id, connectionId, selectedSeatNumber, forceBuyWithCredits, selectedPlaceId)
    }
    reservationInProgress = false
}

@Suppress("UNCHECKED_CAST")
private suspend fun BookingViewModel.loadBookingData(withPlaces: Boolean) {
    val id = schedule.id
    if (withPlaces) {
        (bookingPlacesRepository.loadById(id) as? Success<MapsAndPlacesBooking>)?.let { mapsAndPlaces = it.data }
    }
    (guestBookingRepository.load(id.toString()) as? Success<List<CancelationGuestItem>>)?.let { cancelationGuests = it.data }
}
