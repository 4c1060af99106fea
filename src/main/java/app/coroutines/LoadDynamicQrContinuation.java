package app.coroutines;

import fh.e_2;

import hh.c_2;

/**
 * Holds the suspended state of loadDynamicQr between resumptions.
 */
public final class LoadDynamicQrContinuation extends c_2 {
    public int label;
    public Object result;
    public final QrAuthDynamicRepository this$0;

    public LoadDynamicQrContinuation(QrAuthDynamicRepository qrAuthDynamicRepository, e_2 continuation) {
        super(continuation);
        this.this$0 = qrAuthDynamicRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the call as a resumption, so loadDynamicQr reuses this object
        // instead of creating a new one.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.loadDynamicQr(this);
    }
}
