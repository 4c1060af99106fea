/*
 * Carries suspend state for ExternalAppRepository.getLoyaltyInfo: invokeSuspend saves the
 * delivered result, marks label with its sign bit, then calls getLoyaltyInfo again with a null
 * argument and itself as continuation.
 */
package app.account.usecase;

public final class AccountsSaveContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public final ExternalAppRepository outer;
    public Object result;

    public AccountsSaveContinuation(ExternalAppRepository outer, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.outer.getLoyaltyInfo(null, this);
    }
}
