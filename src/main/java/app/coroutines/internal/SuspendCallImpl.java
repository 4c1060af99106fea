/*
 * Holds the resume state for one suspending execute call on its SuspendCallHost; each resume
 * stores the delivered value in result and calls execute again, passing itself as the
 * continuation.
 */
package app.coroutines.internal;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendCallImpl extends ContinuationImpl {
    public Object result;
    public int label;
    public SuspendCallHost savedHost;
    public final SuspendCallHost this$0;

    public SuspendCallImpl(SuspendCallHost host, Continuation continuation) {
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
