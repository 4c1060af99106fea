/*
 * Carries suspend state for DietRepository.generateDiet: invokeSuspend saves the delivered result,
 * marks label with its sign bit, then calls generateDiet again with a null argument and itself as
 * continuation.
 */
package app.account.usecase;

public final class AccountsFetchContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public final DietRepository outer;
    public Object result;

    public AccountsFetchContinuation(DietRepository outer, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.outer.generateDiet(null, this);
    }
}
