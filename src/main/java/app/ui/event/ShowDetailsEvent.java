/*
 * Payload-free UiEvent; the static INSTANCE avoids allocating a new object.
 */
package app.ui.event;

public final class ShowDetailsEvent extends UiEvent {

    public static final ShowDetailsEvent INSTANCE = new ShowDetailsEvent();
}
