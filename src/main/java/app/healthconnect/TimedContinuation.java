/*
 * Continuation for HealthConnectDataSource.getResumeHealthData that, besides the resumed result
 * and state label, keeps two Instants, a data-source reference and a start value across
 * suspensions.
 */
package app.healthconnect;

import java.time.Instant;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TimedContinuation extends ContinuationImpl {
    public Instant endInstant;
    public Instant startInstant;
    public HealthConnectDataSource cursor;
    public Object result;
    public Object startState;
    public int suspendFlags;
    public final HealthConnectDataSource owner;

    public TimedContinuation(HealthConnectDataSource healthConnectDataSource, Continuation continuation) {
        super(continuation);
        this.owner = healthConnectDataSource;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // sign bit marks the state machine as resumed
        this.suspendFlags |= Integer.MIN_VALUE;
        // Re-enters getResumeHealthData with itself and returns its result or a new suspension
        // marker unchanged.
        return this.owner.getResumeHealthData(this);
    }
}
