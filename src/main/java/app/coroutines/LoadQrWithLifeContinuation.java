/*
 * Holds the suspended state of QrWithLifeRepository.loadQrWithLife. On resumption it saves the
 * result and calls that method again, passing itself as the continuation.
 */
package app.coroutines;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadQrWithLifeContinuation extends ContinuationImpl {
    /**
     * label and result hold the suspension progress and the last value that loadQrWithLife reads
     * when re-entered.
     */
    public int label;
    public Object result;
    public final QrWithLifeRepository this$0;

    public LoadQrWithLifeContinuation(QrWithLifeRepository qrWithLifeRepository, Continuation continuation) {
        super(continuation);
        this.this$0 = qrWithLifeRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The integer argument is passed as 0 on re-entry, so its real value has to be kept in
        // this continuation.
        return this.this$0.loadQrWithLife(0, this);
    }
}
