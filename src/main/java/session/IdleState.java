package session;

/**
 * Singleton sync state; compared by identity.
 */
public final class IdleState extends SyncState {
    /**
     * This is the only instance, so callers can compare states with ==.
     */
    public static final IdleState INSTANCE = new IdleState();
}
