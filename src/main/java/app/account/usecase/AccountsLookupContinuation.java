/*
 * Carries suspend state for ExternalAppRepository.getExternalApp: invokeSuspend saves the
 * delivered result, marks label with its sign bit, then calls getExternalApp again with a null
 * argument and itself as continuation.
 */
package app.account.usecase;

public final class AccountsLookupContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public final ExternalAppRepository outer;
    public Object result;

    public AccountsLookupContinuation(ExternalAppRepository outer, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.outer.getExternalApp(null, this);
    }
}
