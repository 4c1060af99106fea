/*
 * Carries suspend state for ResetPasswordUseCase.resetPassword: invokeSuspend saves the delivered
 * result, marks label with its sign bit, then calls resetPassword again with a null argument and
 * itself as continuation.
 */
package app.account.usecase;

public final class SettingsSaveContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public final ResetPasswordUseCase outer;
    public Object result;

    public SettingsSaveContinuation(ResetPasswordUseCase outer, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.outer.resetPassword(null, this);
    }
}
