/*
 * UiEvent subtype with no data, exposing one shared INSTANCE to send.
 */
package app.ui.event;

public final class BackEvent extends UiEvent {

    public static final BackEvent INSTANCE = new BackEvent();
}
