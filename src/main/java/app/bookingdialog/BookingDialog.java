package app.bookingdialog;

/**
 * The follow-up dialog a booking details event asks the screen to show (its actionsInBooking).
 * HUB_RESULT: the booking hub answered while a message from the booking request was pending, so
 * that message is shown instead of posting the result.
 */
public enum BookingDialog {
    HUB_RESULT
}
