/*
 * Payload-free UiEvent exposed through a single static INSTANCE.
 */
package app.ui.event;

public final class OpenCalendarEvent extends UiEvent {

    public static final OpenCalendarEvent INSTANCE = new OpenCalendarEvent();
}
