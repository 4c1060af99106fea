package bookingui

import com.zalnerix.booking.ui.activities.BookingActivity

// Written for app/booking/compose/BookingActivityContent: the first commit names it and holds no
// file for it.

/**
 * A callback of the booking screen on its activity. The content creates kind 2 only, its back: the
 * booking flow is left by closing the activity.
 */
class BookingActivityActions(val kind: Int, val activity: BookingActivity) : () -> Unit {
    override fun invoke() {
        activity.finish()
    }
}
