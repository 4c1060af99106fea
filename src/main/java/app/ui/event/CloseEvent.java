/*
 * UiEvent with no payload, exposed as one static INSTANCE.
 */
package app.ui.event;

public final class CloseEvent extends UiEvent {

    public static final CloseEvent INSTANCE = new CloseEvent();
}
