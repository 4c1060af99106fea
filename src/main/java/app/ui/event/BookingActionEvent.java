/*
 * UiEvent holding one nullable BookingAction, final after construction, so handlers must check it
 * for null.
 */
package app.ui.event;

import com.zalnerix.common.entities.uimodel.timetablebooking.BookingAction;

import org.jetbrains.annotations.Nullable;

public final class BookingActionEvent extends UiEvent {

    @Nullable
    public final BookingAction action;

    public BookingActionEvent(@Nullable BookingAction bookingAction) {
        this.action = bookingAction;
    }
}
