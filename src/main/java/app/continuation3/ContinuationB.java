package app.continuation3;

import fh.e_2;
import hh.c_2;

public final class ContinuationB extends c_2 {
    public int label;
    public Object result;
    public final HealthTestRepository repository;

    public ContinuationB(HealthTestRepository repository, e_2 continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // Setting the sign bit of label marks a resumed call; the zero argument stands in for the
        // callee's own defaulted parameter.
        return this.repository.getCooperTest(0, this);
    }
}
