/*
 * UiEvent with no fields; its type alone is the message, via INSTANCE.
 */
package app.ui.event;

public final class OpenSettingsEvent extends UiEvent {

    public static final OpenSettingsEvent INSTANCE = new OpenSettingsEvent();
}
