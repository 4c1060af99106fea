/*
 * Carries suspend state for SettingsRepository.refreshSettings: invokeSuspend saves the delivered
 * result, marks label with its sign bit, then calls refreshSettings again with null and itself;
 * savedOwner is not touched here.
 */
package app.account.usecase;

public final class CenterPreferencesContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public SettingsRepository savedOwner;
    public int label;
    public final SettingsRepository outer;
    public Object result;

    public CenterPreferencesContinuation(SettingsRepository outer, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.outer.refreshSettings(null, this);
    }
}
