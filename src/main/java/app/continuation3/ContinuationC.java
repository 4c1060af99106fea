/*
 * Carries the state of a suspended getFlexibilityTest call. On resume, invokeSuspend keeps the
 * incoming result, ORs the sign bit into label, and passes itself back to getFlexibilityTest,
 * which continues from the stored label.
 */
package app.continuation3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationC extends ContinuationImpl {
    public int label;
    public Object result;
    public final HealthTestRepository repository;

    public ContinuationC(HealthTestRepository repository, Continuation continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.repository.getFlexibilityTest(0, this);
    }
}
