/*
 * Carries suspend state for ChangePasswordRepository.changePassword: invokeSuspend saves the
 * delivered result, marks label with its sign bit, then calls changePassword again with two null
 * arguments and itself as the continuation.
 */
package app.account.usecase;

public final class AccountsDeleteContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public final ChangePasswordRepository outer;
    public Object result;

    public AccountsDeleteContinuation(ChangePasswordRepository outer, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.outer.changePassword(null, null, this);
    }
}
