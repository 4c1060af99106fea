/*
 * UiEvent carrying a non-null String id, set once in the constructor.
 */
package app.ui.event;

import org.jetbrains.annotations.NotNull;

public final class BookingIdEvent extends UiEvent {

    @NotNull
    public final String id;

    public BookingIdEvent(@NotNull String id) {
        this.id = id;
    }
}
