package app.continuation3;

import fh.e_2;
import hh.c_2;

public final class ContinuationJ extends c_2 {
    public int label;
    public Object result;
    public final HealthTestRepository repository;

    public ContinuationJ(HealthTestRepository repository, e_2 continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // Re-enters getDownloadTestSummary with this frame, flagged as resuming through the sign
        // bit of label.
        return this.repository.getDownloadTestSummary(0, this);
    }
}
