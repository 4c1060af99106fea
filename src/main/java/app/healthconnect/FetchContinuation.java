/*
 * Continuation that resumes HealthConnectDataSource.getSdkStatus: it records the value delivered
 * on resumption, marks itself resumed, then calls getSdkStatus again with itself.
 */
package app.healthconnect;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchContinuation extends ContinuationImpl {
    public int suspendFlags;
    public Object result;
    public final HealthConnectDataSource owner;

    public FetchContinuation(HealthConnectDataSource healthConnectDataSource, Continuation continuation) {
        super(continuation);
        this.owner = healthConnectDataSource;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // sign bit marks the state machine as resumed
        this.suspendFlags |= Integer.MIN_VALUE;
        // The return value, either a final status or another suspension marker, goes straight back
        // to the coroutine runtime.
        return this.owner.getSdkStatus(this);
    }
}
