/*
 * Continuation for the repository's getShedule call: when it is resumed, it keeps the result and
 * calls getShedule again with itself.
 */
package app.continuation;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendStepC extends ContinuationImpl {
    public int resultState;
    public Object result;
    public final OnBoardingRepository  owner;

    public SuspendStepC(OnBoardingRepository repository, Continuation continuation) {
        super(continuation);
        this.owner = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR with Integer.MIN_VALUE sets only the sign bit and keeps the lower 31 bits of
        // resultState.
        this.resultState |= Integer.MIN_VALUE;
        // Passes 0 for both ints and returns whatever getShedule returns.
        return this.owner.getShedule(0, 0, this);
    }

}
