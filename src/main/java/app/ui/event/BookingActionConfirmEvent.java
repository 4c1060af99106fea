/*
 * UiEvent carrying one nullable BookingAction fixed at construction; receivers must allow for a
 * null action.
 */
package app.ui.event;

import com.zalnerix.common.entities.uimodel.timetablebooking.BookingAction;

import org.jetbrains.annotations.Nullable;

public final class BookingActionConfirmEvent extends UiEvent {

    @Nullable
    public final BookingAction action;

    public BookingActionConfirmEvent(@Nullable BookingAction bookingAction) {
        this.action = bookingAction;
    }
}
