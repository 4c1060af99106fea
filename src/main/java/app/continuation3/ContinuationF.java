package app.continuation3;

import fh.e_2;
import hh.c_2;

public final class ContinuationF extends c_2 {
    public int label;
    public Object result;
    public final HealthTestRepository repository;

    public ContinuationF(HealthTestRepository repository, e_2 continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // Re-enters getLatestDownloadTest with this frame; without the sign bit in label the
        // callee would start over.
        return this.repository.getLatestDownloadTest(0, this);
    }
}
