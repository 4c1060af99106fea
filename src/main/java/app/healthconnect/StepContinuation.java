/*
 * Continuation that resumes HealthConnectDataSource.readRecords: it stores the resumed value,
 * flags suspendFlags as resumed and re-enters the method with itself.
 */
package app.healthconnect;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StepContinuation extends ContinuationImpl {
    public int suspendFlags;
    public Object result;
    public final HealthConnectDataSource owner;

    public StepContinuation(HealthConnectDataSource healthConnectDataSource, Continuation continuation) {
        super(continuation);
        this.owner = healthConnectDataSource;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // sign bit marks the state machine as resumed
        this.suspendFlags |= Integer.MIN_VALUE;
        // Both leading arguments are passed as null here; the returned value, possibly a new
        // suspension marker, is handed back unchanged.
        return this.owner.readRecords(null, null, this);
    }
}
