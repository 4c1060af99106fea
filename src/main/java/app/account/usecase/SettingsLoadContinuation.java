/*
 * Carries suspend state for RegisterPushToken.registerToken: invokeSuspend saves the delivered
 * result, marks label with its sign bit, then calls registerToken again with a null argument and
 * itself as continuation.
 */
package app.account.usecase;

public final class SettingsLoadContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public final RegisterPushToken outer;
    public Object result;

    public SettingsLoadContinuation(RegisterPushToken outer, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.outer.registerToken(null, this);
    }
}
