/*
 * Suspended-state frame for HealthTestRepository.getBloodPressureTest. When the coroutine resumes,
 * invokeSuspend saves the delivered result, sets the sign bit of label to mark a resumption, and
 * calls getBloodPressureTest again with itself.
 */
package app.continuation3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationA extends ContinuationImpl {
    public int label;
    public Object result;
    public final HealthTestRepository repository;

    public ContinuationA(HealthTestRepository repository, Continuation continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.repository.getBloodPressureTest(0, this);
    }
}
