/*
 * Field-free UiEvent; the shared INSTANCE can be sent without allocating.
 */
package app.ui.event;

public final class ClearEvent extends UiEvent {

    public static final ClearEvent INSTANCE = new ClearEvent();
}
