/*
 * Carries suspend state for DietRepository.validateIntake: invokeSuspend saves the delivered
 * result, marks label with its sign bit, then calls validateIntake again with 0, false, false and
 * itself as continuation.
 */
package app.account.usecase;

public final class AccountsRefreshContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public final DietRepository outer;
    public Object result;

    public AccountsRefreshContinuation(DietRepository outer, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.outer.validateIntake(0, false, false, this);
    }
}
