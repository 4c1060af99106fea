package session;

/** Base type for the sync states of a session flow. */
public abstract class SyncState {
}
