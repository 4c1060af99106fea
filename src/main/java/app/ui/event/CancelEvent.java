/*
 * UiEvent with no data, sent through its single shared INSTANCE.
 */
package app.ui.event;

public final class CancelEvent extends UiEvent {

    public static final CancelEvent INSTANCE = new CancelEvent();
}
