/*
 * Resumption frame for getCooperTestData. invokeSuspend records the resumed value in result, flags
 * label with its sign bit, and re-enters getCooperTestData with this object so that call continues
 * from its saved label.
 */
package app.continuation3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationB extends ContinuationImpl {
    public int label;
    public Object result;
    public final HealthTestRepository repository;

    public ContinuationB(HealthTestRepository repository, Continuation continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.repository.getCooperTestData(0, this);
    }
}
