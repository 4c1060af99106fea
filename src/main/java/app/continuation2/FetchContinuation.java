/*
 * Resumption state for a suspended AccountState.fetch: invokeSuspend stores the delivered value in
 * result, sets the sign bit of state as a resume flag, and calls fetch again with this
 * continuation.
 */
package app.continuation2;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchContinuation extends ContinuationImpl {
    public final AccountState owner;
    public Object result;
    public int state;

    public FetchContinuation(AccountState accountState, Continuation continuation) {
        super(continuation);
        this.owner = accountState;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.owner.fetch(this);
    }
}
