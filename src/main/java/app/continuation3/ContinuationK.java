package app.continuation3;

import fh.e_2;
import hh.c_2;

public final class ContinuationK extends c_2 {
    public int label;
    public Object result;
    public final HealthTestRepository repository;

    public ContinuationK(HealthTestRepository repository, e_2 continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // Re-enters getVo2Test; storing result then flagging label lets the callee pick up exactly
        // where it suspended.
        return this.repository.getVo2Test(0, this);
    }
}
