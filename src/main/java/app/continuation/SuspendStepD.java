/*
 * Continuation for the repository's getTaskAvailability call: when it is resumed, it keeps the
 * result and calls getTaskAvailability again with itself.
 */
package app.continuation;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendStepD extends ContinuationImpl {
    public int resultState;
    public Object result;
    public final OnBoardingRepository  owner;

    public SuspendStepD(OnBoardingRepository repository, Continuation continuation) {
        super(continuation);
        this.owner = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR with Integer.MIN_VALUE sets only the sign bit and keeps the lower 31 bits of
        // resultState.
        this.resultState |= Integer.MIN_VALUE;
        // Passes 0 and null as the leading arguments and returns whatever getTaskAvailability
        // returns.
        return this.owner.getTaskAvailability(0, null, this);
    }
}
