/*
 * Carries suspend state for PasswordRepository.reset: invokeSuspend saves the delivered result,
 * marks label with its sign bit, then calls reset again with itself as the only argument.
 */
package app.account.usecase;

public final class PasswordResetContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public final PasswordRepository outer;
    public Object result;

    public PasswordResetContinuation(PasswordRepository outer, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.outer.reset(this);
    }
}
