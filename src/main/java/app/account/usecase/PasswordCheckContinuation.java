package app.account.usecase;

/**
 * Suspend state for ChangeLanguageRepository.checkPassword; the zero argument is ignored on
 * resume, where the stored label decides the step.
 */
public final class PasswordCheckContinuation extends hh.c_2 {
    public int label;
    public final ChangeLanguageRepository outer;
    public Object result;

    public PasswordCheckContinuation(ChangeLanguageRepository outer, fh.e_2 completion) {
        super(completion);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.outer.checkPassword(0, this);
    }
}
