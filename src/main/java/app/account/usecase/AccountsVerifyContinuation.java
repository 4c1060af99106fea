/*
 * Suspend state for DietRepository.loadMenuDay: invokeSuspend keeps the resumed value in
 * resultRaw, marks label with its sign bit and calls loadMenuDay again with null and false
 * arguments; result, savedRef and savedOwner are not touched here.
 */
package app.account.usecase;

public final class AccountsVerifyContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Integer result;
    public DietRepository savedRef;
    public DietRepository savedOwner;
    public int label;
    public final DietRepository outer;
    public Object resultRaw;

    public AccountsVerifyContinuation(DietRepository outer, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object resultRaw) {
        this.resultRaw = resultRaw;
        this.label |= Integer.MIN_VALUE;
        return this.outer.loadMenuDay(null, false, null, false, this);
    }
}
