/*
 * Empty abstract base type that lets all these events travel as one UiEvent type.
 */
package app.ui.event;

public abstract class UiEvent {
}
