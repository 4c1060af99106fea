package app.continuation3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationH extends ContinuationImpl {
    public int label;
    public Object result;
    public final HealthTestRepository repository;

    public ContinuationH(HealthTestRepository repository, Continuation continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // Re-enters getRockportTestData; result is stored first so the callee can read the value
        // delivered on resumption.
        return this.repository.getRockportTestData(0, this);
    }
}
