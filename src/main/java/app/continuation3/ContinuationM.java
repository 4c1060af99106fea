package app.continuation3;

import fh.e_2;
import hh.c_2;

public final class ContinuationM extends c_2 {
    public int label;
    public Object result;
    public final HealthTestRepository repository;

    public ContinuationM(HealthTestRepository repository, e_2 continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // Re-enters deleteTest with a null argument; the callee is expected to read its real state
        // from this frame on resume.
        return this.repository.deleteTest(null, this);
    }
}
