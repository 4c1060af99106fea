/*
 * Data-free UiEvent, available as a single shared INSTANCE.
 */
package app.ui.event;

public final class DismissEvent extends UiEvent {

    public static final DismissEvent INSTANCE = new DismissEvent();
}
