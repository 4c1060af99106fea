/*
 * Keeps a suspended call's state between resumptions: invokeSuspend stores the resumed value in
 * result, sets the sign bit of state, and re-enters com.bumptech.glide.e_2.q with null arguments
 * and this object.
 */
package app.samples;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class ResultContinuation extends ContinuationImpl {
    public LoadEventCoroutine dataSource;
    public Object result;
    public int state;
    public Object input;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return com.bumptech.glide.e_2.q(null, null, null, null, this);
    }

    public ResultContinuation(Continuation continuation) {
        super(continuation);
    }
}
