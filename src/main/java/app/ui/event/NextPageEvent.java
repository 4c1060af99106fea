/*
 * UiEvent with no data; the shared INSTANCE is the value to send.
 */
package app.ui.event;

public final class NextPageEvent extends UiEvent {

    public static final NextPageEvent INSTANCE = new NextPageEvent();
}
