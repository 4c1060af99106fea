/*
 * Continuation for the suspending checkIcebreaker call on IcebreakerRemoteSource: it keeps the
 * source, the result handed in on resumption and a state int, and it resumes by calling
 * checkIcebreaker again with itself.
 */
package icebreaker;

import app.icebreaker2.IcebreakerRemoteSource;

import kotlin.coroutines.Continuation;

public final class CheckIcebreakerContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final IcebreakerRemoteSource owner;
    public int resultState;
    public Object result;

    public CheckIcebreakerContinuation(IcebreakerRemoteSource source, Continuation c) {
        super(c);
        this.owner = source;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // Flags that the suspended call is being resumed.
        this.resultState |= 0x80000000;
        return owner.checkIcebreaker(this);
    }
}
