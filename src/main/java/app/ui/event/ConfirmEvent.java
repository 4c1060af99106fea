/*
 * UiEvent with no fields; its type alone is the message, via INSTANCE.
 */
package app.ui.event;

public final class ConfirmEvent extends UiEvent {

    public static final ConfirmEvent INSTANCE = new ConfirmEvent();
}
