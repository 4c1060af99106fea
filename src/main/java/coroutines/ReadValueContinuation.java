/*
 * Holds the resumption state of ContextRepository.readValue, its step label and last result. When
 * resumed, it records the result, marks the label and calls readValue again with itself as the
 * continuation.
 */
package coroutines;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReadValueContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final ContextRepository owner;

    public ReadValueContinuation(ContextRepository contextRepository, Continuation continuation) {
        super(continuation);
        this.owner = contextRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Integer.MIN_VALUE sets only the sign bit, leaving the step number in the lower bits
        // unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.owner.readValue(null, null, this);
    }
}
