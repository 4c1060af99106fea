/*
 * Carries suspend state for DietRepository.getDiet: invokeSuspend saves the delivered result,
 * marks label with its sign bit, then calls getDiet again with 0, null and itself as continuation.
 */
package app.account.usecase;

public final class AccountsSyncContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public final DietRepository outer;
    public Object result;

    public AccountsSyncContinuation(DietRepository outer, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.outer.getDiet(0, null, this);
    }
}
