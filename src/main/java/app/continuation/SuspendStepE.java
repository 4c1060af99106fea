/*
 * Continuation for the repository's addSheduleTask call: when it is resumed, it keeps the result
 * and calls addSheduleTask again with itself.
 */
package app.continuation;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendStepE extends ContinuationImpl {
public int resultState;
public Object result;
public final OnBoardingRepository  owner;

public SuspendStepE(OnBoardingRepository repository, Continuation continuation) {
    super(continuation);
    this.owner = repository;
}

@Override
public final Object invokeSuspend(Object obj) {
    this.result = obj;
    // OR with Integer.MIN_VALUE sets only the sign bit and keeps the lower 31 bits of resultState.
    this.resultState |= Integer.MIN_VALUE;
    // Passes three zeros and a null, then returns what addSheduleTask returns.
    return this.owner.addSheduleTask(0, 0, 0, null, this);
}
}
