/*
 * UiEvent with no data, sent through its one shared INSTANCE.
 */
package app.ui.event;

public final class SubmitEvent extends UiEvent {

    public static final SubmitEvent INSTANCE = new SubmitEvent();
}
