package app.continuation3;

import fh.e_2;
import hh.c_2;

public final class ContinuationI extends c_2 {
    public int label;
    public Object result;
    public final HealthTestRepository repository;

    public ContinuationI(HealthTestRepository repository, e_2 continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // Re-enters getStrengthTest; result must be saved before the call because the callee reads
        // it from this object.
        return this.repository.getStrengthTest(0, this);
    }
}
