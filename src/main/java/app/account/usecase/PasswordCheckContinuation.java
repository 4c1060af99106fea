package app.account.usecase;

/**
 * Suspend state for ChangeLanguageRepository.changeLanguage; the zero argument is ignored on
 * resume, where the stored label decides the step.
 */
public final class PasswordCheckContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public final ChangeLanguageRepository outer;
    public Object result;

    public PasswordCheckContinuation(ChangeLanguageRepository outer, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.outer.changeLanguage(0, this);
    }
}
