package app.continuation3;

import fh.e_2;
import hh.c_2;

public final class ContinuationD extends c_2 {
    public int label;
    public Object result;
    public final HealthTestRepository repository;

    public ContinuationD(HealthTestRepository repository, e_2 continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // Resumes getMeasurements by re-entering it with this continuation; the sign bit in label
        // signals a resume, not a fresh call.
        return this.repository.getMeasurements(0, this);
    }
}
