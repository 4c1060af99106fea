/*
 * Carries suspend state for LogoutRepository.logout: invokeSuspend saves the delivered result,
 * marks label with its sign bit, then calls logout again with itself as the only argument.
 */
package app.account.usecase;

public final class PushRegisterContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public final LogoutRepository outer;
    public Object result;

    public PushRegisterContinuation(LogoutRepository outer, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.outer.logout(this);
    }
}
