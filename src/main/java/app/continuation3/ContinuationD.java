/*
 * Continuation for HealthTestRepository.getMeasurements. Resuming stores the result and sets the
 * sign bit of label before calling getMeasurements again with this frame, so that call can tell a
 * resumption from a fresh call.
 */
package app.continuation3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationD extends ContinuationImpl {
    public int label;
    public Object result;
    public final HealthTestRepository repository;

    public ContinuationD(HealthTestRepository repository, Continuation continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.repository.getMeasurements(0, this);
    }
}
