package app.continuation3;

import fh.e_2;
import hh.c_2;

public final class ContinuationH extends c_2 {
    public int label;
    public Object result;
    public final HealthTestRepository repository;

    public ContinuationH(HealthTestRepository repository, e_2 continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // Re-enters getRockportTest; result is stored first so the callee can read the value
        // delivered on resumption.
        return this.repository.getRockportTest(0, this);
    }
}
