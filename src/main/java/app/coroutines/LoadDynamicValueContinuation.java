package app.coroutines;

import fh.e_2;

import hh.c_2;

/**
 * Holds the suspended state of loadDynamicValue between resumptions.
 */
public final class LoadDynamicValueContinuation extends c_2 {
    public int label;
    public Object result;
    public final QrDynamicValueRepository this$0;

    public LoadDynamicValueContinuation(QrDynamicValueRepository qrDynamicValueRepository, e_2 continuation) {
        super(continuation);
        this.this$0 = qrDynamicValueRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumption, so the saved state in this object is reused.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.loadDynamicValue(this);
    }
}
