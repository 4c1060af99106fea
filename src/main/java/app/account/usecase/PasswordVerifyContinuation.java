/*
 * Carries suspend state for PasswordRepository.verify: invokeSuspend saves the delivered result,
 * marks label with its sign bit, then calls verify again with 0 and itself as the continuation.
 */
package app.account.usecase;

public final class PasswordVerifyContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public final PasswordRepository outer;
    public Object result;

    public PasswordVerifyContinuation(PasswordRepository outer, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.outer.verify(0, this);
    }
}
