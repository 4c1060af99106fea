/*
 * Empty base type for the screen's states, such as ActiveState and IdleState.
 */
package app.ui.servicedetail;

public abstract class ScreenState {
}
