/*
 * Continuation used when DayStateSnapshot.continueWith suspends. It keeps the resume result and
 * flag bits, and on resumption it calls continueWith again with itself.
 */
package app.workout2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendedContinuation extends ContinuationImpl {
    public final DayStateSnapshot controller;
    public int flags;
    public DayStateSnapshot suspendState;
    public Object suspendResult;

    public SuspendedContinuation(DayStateSnapshot dayStateSnapshot, Continuation continuation) {
        super(continuation);
        this.controller = dayStateSnapshot;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.suspendResult = result;
        // Sets the highest bit of flags, keeping the other bits, before continueWith runs again.
        this.flags |= Integer.MIN_VALUE;
        return this.controller.continueWith(this);
    }
}
