/*
 * Data-free UiEvent whose shared INSTANCE can be sent repeatedly.
 */
package app.ui.event;

public final class PreviousPageEvent extends UiEvent {

    public static final PreviousPageEvent INSTANCE = new PreviousPageEvent();
}
