package app.coroutines.internal;

import fh.e_2;

import hh.c_2;

public final class SuspendCallImpl extends c_2 {
    public Object result;
    public int label;
    public SuspendCallHost savedHost;
    public final SuspendCallHost this$0;

    public SuspendCallImpl(SuspendCallHost host, e_2 continuation) {
        super(continuation);
        this.this$0 = host;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the call as resumed before re-entering it.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.execute(this);
    }
}
