package app.coroutines;

import fh.e_2;

import hh.c_2;

/**
 * Holds the suspended state of checkAccessControl between resumptions.
 */
public final class CheckAccessControlContinuation extends c_2 {
    public int label;
    public Object result;
    public final IxtaRixControlRepository this$0;

    public CheckAccessControlContinuation(IxtaRixControlRepository ixtaRixControlRepository, e_2 continuation) {
        super(continuation);
        this.this$0 = ixtaRixControlRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumption. The null argument is passed only to re-enter the
        // method, and the saved state is read back from this object.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.checkAccessControl(null, this);
    }
}
