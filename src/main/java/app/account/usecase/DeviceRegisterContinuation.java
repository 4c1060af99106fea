/*
 * Carries suspend state for CentersRepository.registerDevice: invokeSuspend saves the delivered
 * result, marks label with its sign bit, then calls registerDevice again with itself as the only
 * argument; savedRef is left untouched.
 */
package app.account.usecase;

public final class DeviceRegisterContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final CentersRepository outer;
    public CentersRepository savedRef;

    public DeviceRegisterContinuation(CentersRepository outer, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.outer.registerDevice(this);
    }
}
