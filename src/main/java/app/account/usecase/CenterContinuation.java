/*
 * Suspend state for SettingsRepository.fetchSettings: invokeSuspend stores the resumed value,
 * marks label with its sign bit and calls fetchSettings again with null and itself; the Deferred
 * in sourceCall, savedOwner and flag are left untouched here.
 */
package app.account.usecase;

public final class CenterContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public kotlinx.coroutines.Deferred sourceCall;
    public SettingsRepository savedOwner;
    public boolean flag;
    public int label;
    public final SettingsRepository outer;
    public Object result;

    public CenterContinuation(SettingsRepository outer, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.outer.fetchSettings(null, this);
    }
}
