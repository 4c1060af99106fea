package app.continuation3;

import fh.e_2;
import hh.c_2;

public final class ContinuationG extends c_2 {
    public int label;
    public Object result;
    public final HealthTestRepository repository;

    public ContinuationG(HealthTestRepository repository, e_2 continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // Re-enters getParqTest; the sign bit in label distinguishes resumption from a first call
        // with a caller continuation.
        return this.repository.getParqTest(0, this);
    }
}
