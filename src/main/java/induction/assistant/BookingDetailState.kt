package induction.assistant

import com.zalnerix.common.entities.api.onboarding.TaskAvailabilityList
import com.zalnerix.common.entities.uimodel.timetablebooking.BookingData

/**
 * What the induction booking detail screen shows: Loading while a request runs, then Data with
 * the detail that came back. A failed request posts Data with an empty list, so the screen never
 * stays on the spinner.
 */
sealed class BookingDetailState {
    object Loading : BookingDetailState()

    class Data(val booking: BookingDetail) : BookingDetailState()

    fun handle(data: (BookingDetail) -> Unit, loading: () -> Unit) {
        when (this) {
            is Data -> data(booking)
            Loading -> loading()
        }
    }
}

/**
 * The three kinds of schedule the screen loads, after the ids its action carries: the free
 * places of a member group task, the appointment times open for a task, or the booking a staff
 * member assigned.
 */
sealed class BookingDetail {
    class FreeSpace(val bookings: List<BookingData>) : BookingDetail()

    class Appointment(val availability: TaskAvailabilityList) : BookingDetail()

    class Booking(val bookings: List<BookingData>) : BookingDetail()

    fun handle(freeSpace: (FreeSpace) -> Unit, appointment: (Appointment) -> Unit, booking: (Booking) -> Unit) {
        when (this) {
            is FreeSpace -> freeSpace(this)
            is Appointment -> appointment(this)
            is Booking -> booking(this)
        }
    }
}
