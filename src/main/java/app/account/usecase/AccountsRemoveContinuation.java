/*
 * Carries suspend state for DietRepository.sendDietRequest: invokeSuspend saves the delivered
 * result, marks label with its sign bit, then calls sendDietRequest again with itself as the only
 * argument.
 */
package app.account.usecase;

public final class AccountsRemoveContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public final DietRepository outer;
    public Object result;

    public AccountsRemoveContinuation(DietRepository outer, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.outer.sendDietRequest(this);
    }
}
