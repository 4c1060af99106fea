/*
 * UiEvent without payload; the static INSTANCE is the value to send.
 */
package app.ui.event;

public final class IdleEvent extends UiEvent {

    public static final IdleEvent INSTANCE = new IdleEvent();
}
