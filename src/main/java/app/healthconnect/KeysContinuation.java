package app.healthconnect;

import java.util.Set;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Keeps the permission set across the suspension inside hasAllPermissions so it survives the wait.
 */
public final class KeysContinuation extends ContinuationImpl {
    public Object result;
    public Set keys;
    public int suspendFlags;
    public final HealthConnectDataSource owner;

    public KeysContinuation(HealthConnectDataSource healthConnectDataSource, Continuation continuation) {
        super(continuation);
        this.owner = healthConnectDataSource;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // sign bit marks the state machine as resumed
        this.suspendFlags |= Integer.MIN_VALUE;
        // On re-entry hasAllPermissions reads the permission set itself.
        return this.owner.hasAllPermissions(this);
    }
}
