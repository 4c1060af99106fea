/*
 * Continuation for the suspending getIcebreaker call on IcebreakerRemoteSource: it keeps the
 * source, the result handed in on resumption and a state int, and it resumes by calling
 * getIcebreaker again with itself.
 */
package icebreaker;

import app.icebreaker2.IcebreakerRemoteSource;

import kotlin.coroutines.Continuation;

public final class GetIcebreakerContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final IcebreakerRemoteSource owner;
    public int resultState;
    public Object result;

    public GetIcebreakerContinuation(IcebreakerRemoteSource source, Continuation c) {
        super(c);
        this.owner = source;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // Flags that the suspended call is being resumed.
        this.resultState |= 0x80000000;
        return owner.getIcebreaker(this);
    }
}
