package app.bookingdialog;

/**
 * The follow-up dialog a booking details event asks the screen to show (its actionsInBooking).
 * HUB_RESULT: the booking hub answered while a message from the booking request was pending, so
 * that message is shown instead of posting the result. The cancellation dialogs of a booked class
 * (events.EmptyBookingState, events.CancelationGuests) are the others.
 */
public abstract class BookingDialog {
    public static final BookingDialog HUB_RESULT = new BookingDialog() {
    };
}
