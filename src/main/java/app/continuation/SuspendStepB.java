/*
 * Continuation for the repository's fetchOnBoardingTasks call: when it is resumed, it keeps the
 * result and calls fetchOnBoardingTasks again with itself.
 */
package app.continuation;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendStepB extends ContinuationImpl {
    public int resultState;
    public Object result;
    public final OnBoardingRepository  owner;

    public SuspendStepB(OnBoardingRepository repository, Continuation continuation) {
        super(continuation);
        this.owner = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR with Integer.MIN_VALUE sets only the sign bit and keeps the lower 31 bits of
        // resultState.
        this.resultState |= Integer.MIN_VALUE;
        // The return value of fetchOnBoardingTasks is passed straight back to the caller that
        // resumed this continuation.
        return this.owner.fetchOnBoardingTasks(this);
    }

}
