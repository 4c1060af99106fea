/*
 * Carries suspend state for IntegrationRepository.getIntegrationValue: invokeSuspend saves the
 * delivered result, marks label with its sign bit, then calls getIntegrationValue again with a
 * null argument and itself as the continuation.
 */
package app.account.usecase;

public final class AccountsCheckContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public final IntegrationRepository outer;
    public Object result;

    public AccountsCheckContinuation(IntegrationRepository outer, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.outer.getIntegrationValue(null, this);
    }
}
