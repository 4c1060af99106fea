/*
 * Carries suspend state for DietRepository.changeIntake: invokeSuspend saves the delivered result,
 * marks label with its sign bit, then calls changeIntake again with 0, false and itself as
 * continuation.
 */
package app.account.usecase;

public final class AccountsUpdateContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public final DietRepository outer;
    public Object result;

    public AccountsUpdateContinuation(DietRepository outer, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.outer.changeIntake(0, false, this);
    }
}
