package app.continuation3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationK extends ContinuationImpl {
    public int label;
    public Object result;
    public final HealthTestRepository repository;

    public ContinuationK(HealthTestRepository repository, Continuation continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // Re-enters getVo2TestData; storing result then flagging label lets the callee pick up exactly
        // where it suspended.
        return this.repository.getVo2TestData(0, this);
    }
}
