/*
 * Stores the suspended state of TwoFactorViewModel.fetchManualCode. When resumed, invokeSuspend
 * saves the result, flags the label and calls fetchManualCode again with this object so it
 * continues where it stopped.
 */
package app.torviren;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class RepositoryResumeContinuation extends ContinuationImpl {
    public final TwoFactorViewModel owner;
    public Object argument;
    public Object result;
    public int label;
    public MutableStateFlow mutableStateFlow;

    public RepositoryResumeContinuation(TwoFactorViewModel owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        result = object;
        // The sign bit marks that the suspended call is being resumed.
        label |= Integer.MIN_VALUE;
        // Returns either the method's final result or COROUTINE_SUSPENDED if it suspends again.
        return this.owner.fetchManualCode(this);
    }
}
