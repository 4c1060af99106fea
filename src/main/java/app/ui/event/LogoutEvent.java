/*
 * UiEvent with no fields, offered as one shared INSTANCE.
 */
package app.ui.event;

public final class LogoutEvent extends UiEvent {

    public static final LogoutEvent INSTANCE = new LogoutEvent();
}
