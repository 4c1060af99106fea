package app.continuation3;

import fh.e_2;
import hh.c_2;

public final class ContinuationA extends c_2 {
    public int label;
    public Object result;
    public final HealthTestRepository repository;

    public ContinuationA(HealthTestRepository repository, e_2 continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // The sign bit set on label tells the callee this frame is resuming, so it reuses this
        // object rather than allocating a new one.
        return this.repository.getBloodPressureTest(0, this);
    }
}
