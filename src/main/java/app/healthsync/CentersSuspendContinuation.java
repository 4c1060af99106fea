package app.healthsync;

import fh.e_2;
import hh.c_2;

public final class CentersSuspendContinuation extends c_2 {
    public int label;
    public Object result;
    public final RegisterDeviceUseCase this$0;

    public CentersSuspendContinuation(RegisterDeviceUseCase registerDeviceUseCase, e_2 continuation) {
        super(continuation);
        this.this$0 = registerDeviceUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit tells registerDevice this continuation is resuming, so it continues
        // from the saved label rather than restarting.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.registerDevice(this);
    }
}
