package events

import app.bookingdialog.BookingDialog

// Written for BookingStateUpdateLambda and CancelationStateLambda: the first commit names it and
// holds no file for it.

/**
 * The dialog that cancelling a booked class asks for when no guest of the member is booked in it.
 */
object EmptyBookingState : BookingDialog()
