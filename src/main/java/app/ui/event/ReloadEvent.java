/*
 * UiEvent with no payload, exposed as one static INSTANCE.
 */
package app.ui.event;

public final class ReloadEvent extends UiEvent {

    public static final ReloadEvent INSTANCE = new ReloadEvent();
}
