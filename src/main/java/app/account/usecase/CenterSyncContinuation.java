package app.account.usecase;

/**
 * Suspend state for CenterRepository.sync; the null arguments are ignored on resume because state
 * lives in these fields.
 */
public final class CenterSyncContinuation extends hh.c_2 {
    public int label;
    public final CenterRepository outer;
    public Object result;

    public CenterSyncContinuation(CenterRepository outer, fh.e_2 completion) {
        super(completion);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.outer.sync(null, null, this);
    }
}
