package app.account.usecase;

/**
 * Suspend state for IntegrationRepository.getIntegrationValue; invokeSuspend re-enters the method
 * so it continues from the stored label.
 */
public final class AccountsCheckContinuation extends hh.c_2 {
    public int label;
    public final IntegrationRepository outer;
    public Object result;

    public AccountsCheckContinuation(IntegrationRepository outer, fh.e_2 completion) {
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
