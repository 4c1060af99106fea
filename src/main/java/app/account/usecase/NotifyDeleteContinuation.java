/*
 * Carries suspend state for LoginRepository.loginWithMagicLink: invokeSuspend saves the delivered
 * result, marks label with its sign bit, then calls loginWithMagicLink again with two nulls and
 * itself; savedRef is left untouched.
 */
package app.account.usecase;

public final class NotifyDeleteContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final LoginRepository outer;
    public LoginRepository savedRef;

    public NotifyDeleteContinuation(LoginRepository outer, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.outer.loginWithMagicLink(null, null, this);
    }
}
