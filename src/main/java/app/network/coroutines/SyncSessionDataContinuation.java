package app.network.coroutines;

import fh.e_2;
import hh.c_2;

/**
 * Keeps the suspended state of syncSessionData: resume step and last result.
 */
public final class SyncSessionDataContinuation extends c_2 {
    public int label;
    public Object result;
    public final SessionService this$0;

    public SyncSessionDataContinuation(SessionService sessionService, e_2 continuation) {
        super(continuation);
        this.this$0 = sessionService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this object as being resumed before syncSessionData runs
        // again.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.syncSessionData(null, null, this);
    }
}
