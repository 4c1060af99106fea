/*
 * Singleton ScreenState, set by PublicProfileSaveCoroutine when not in the complete flow.
 */
package app.ui.servicedetail;

public final class ActiveState extends ScreenState {
    public static final ActiveState INSTANCE = new ActiveState();
}
