/*
 * UiEvent with no fields; its type is the signal, shared via INSTANCE.
 */
package app.ui.event;

public final class BackToHomeEvent extends UiEvent {

    public static final BackToHomeEvent INSTANCE = new BackToHomeEvent();
}
