/*
 * Resumption state for a suspended AccountState.sync: invokeSuspend stores the delivered value in
 * result, sets the sign bit of state as a resume flag, and calls sync with three nulls and this
 * continuation.
 */
package app.continuation2;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SyncContinuation extends ContinuationImpl {
    public final AccountState outer;
    public Object result;
    public int state;
    public AccountState accountState;

    public SyncContinuation(AccountState accountState, Continuation continuation) {
        super(continuation);
        this.outer = accountState;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.outer.sync(null, null, null, this);
    }
}
