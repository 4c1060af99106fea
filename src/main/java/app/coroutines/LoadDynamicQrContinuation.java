/*
 * Holds the suspended state of QrAuthDynamicRepository.loadDynamicQr. When resumed, it saves the
 * delivered result and calls loadDynamicQr again with itself as the continuation.
 */
package app.coroutines;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadDynamicQrContinuation extends ContinuationImpl {
    /**
     * Fields label and result carry the progress of loadDynamicQr across suspensions; they are
     * public so that method can read and update them.
     */
    public int label;
    public Object result;
    public final QrAuthDynamicRepository this$0;

    public LoadDynamicQrContinuation(QrAuthDynamicRepository qrAuthDynamicRepository, Continuation continuation) {
        super(continuation);
        this.this$0 = qrAuthDynamicRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label is set before re-entry to mark this call as a resume.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.loadDynamicQr(this);
    }
}
