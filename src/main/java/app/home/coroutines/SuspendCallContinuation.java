package app.home.coroutines;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendCallContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final WalletFetcher host;

    public SuspendCallContinuation(WalletFetcher walletFetcher, Continuation continuation) {
        super(continuation);
        this.host = walletFetcher;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        this.result = o;
        // Setting the sign bit marks this continuation as resumed, so invoke reuses it instead
        // of wrapping it again.
        this.label |= Integer.MIN_VALUE;
        return host.invoke(this);
    }
}
