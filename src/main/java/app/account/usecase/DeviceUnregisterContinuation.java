/*
 * Carries suspend state for ChangeLanguageRepository.unregisterDevice: invokeSuspend saves the
 * delivered result, marks label with its sign bit, then calls unregisterDevice again with itself
 * as the only argument.
 */
package app.account.usecase;

public final class DeviceUnregisterContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public final ChangeLanguageRepository outer;
    public Object result;

    public DeviceUnregisterContinuation(ChangeLanguageRepository outer, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.outer.unregisterDevice(this);
    }
}
