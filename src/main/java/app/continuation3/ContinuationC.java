package app.continuation3;

import fh.e_2;
import hh.c_2;

public final class ContinuationC extends c_2 {
    public int label;
    public Object result;
    public final HealthTestRepository repository;

    public ContinuationC(HealthTestRepository repository, e_2 continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // The callee receives this object back and, seeing the sign bit in label, continues its
        // suspended state machine.
        return this.repository.getFlexibilityTest(0, this);
    }
}
