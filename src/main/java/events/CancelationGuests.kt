package events

import app.bookingdialog.BookingDialog
import com.zalnerix.common.entities.api.booking.CancelationGuestItem

// Written for CancelationStateLambda: the first commit names it and holds no file for it.

/**
 * The dialog that cancelling a booked class asks for when guests of the member are booked in it:
 * the class's cancellation entries, [guests], each telling whether a guest booked it.
 */
class CancelationGuests(val guests: List<CancelationGuestItem>) : BookingDialog()
