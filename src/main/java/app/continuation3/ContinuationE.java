package app.continuation3;

import fh.e_2;
import hh.c_2;

public final class ContinuationE extends c_2 {
    public int label;
    public Object result;
    public final HealthTestRepository repository;

    public ContinuationE(HealthTestRepository repository, e_2 continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // Re-entry point for getDownloadTest; label's sign bit must be set before the call so the
        // callee reuses this frame.
        return this.repository.getDownloadTest(0, this);
    }
}
