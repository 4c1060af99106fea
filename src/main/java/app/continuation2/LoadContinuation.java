/*
 * Resumption state for a suspended AccountState.load: invokeSuspend stores the delivered value in
 * result, sets the sign bit of state as a resume flag, and calls load with null and this
 * continuation.
 */
package app.continuation2;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadContinuation extends ContinuationImpl {
    public final AccountState owner;
    public Object result;
    public int state;

    public LoadContinuation(AccountState accountState, Continuation continuation) {
        super(continuation);
        this.owner = accountState;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.owner.load(null, this);
    }
}
