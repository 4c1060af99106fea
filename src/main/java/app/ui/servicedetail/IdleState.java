/*
 * Singleton ScreenState with no fields of its own.
 */
package app.ui.servicedetail;

public final class IdleState extends ScreenState {
    public static final IdleState INSTANCE = new IdleState();
}
