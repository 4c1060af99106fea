/*
 * Holds the suspended state of QrDynamicValueRepository.loadDynamicValue. On resumption it records
 * the incoming value in result and calls loadDynamicValue again with itself as the continuation.
 */
package app.coroutines;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadDynamicValueContinuation extends ContinuationImpl {
    /**
     * label and result are the state shared with loadDynamicValue across suspensions, so that
     * method can pick up where it stopped.
     */
    public int label;
    public Object result;
    public final QrDynamicValueRepository this$0;

    public LoadDynamicValueContinuation(QrDynamicValueRepository qrDynamicValueRepository, Continuation continuation) {
        super(continuation);
        this.this$0 = qrDynamicValueRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label is set before the call, flagging the call as a resume.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.loadDynamicValue(this);
    }
}
