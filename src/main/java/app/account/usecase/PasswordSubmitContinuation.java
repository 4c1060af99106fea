/*
 * Carries suspend state for PasswordRepository.submit: invokeSuspend saves the delivered result,
 * marks label with its sign bit, then calls submit again with a null argument and itself as
 * continuation.
 */
package app.account.usecase;

public final class PasswordSubmitContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public final PasswordRepository outer;
    public Object result;

    public PasswordSubmitContinuation(PasswordRepository outer, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.outer.submit(null, this);
    }
}
