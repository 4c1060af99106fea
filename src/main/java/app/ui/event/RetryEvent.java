/*
 * Field-free UiEvent; its single INSTANCE is the value to send.
 */
package app.ui.event;

public final class RetryEvent extends UiEvent {

    public static final RetryEvent INSTANCE = new RetryEvent();
}
