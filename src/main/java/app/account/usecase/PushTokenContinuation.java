/*
 * Carries suspend state for PersonalDataRepository.getPersonalData: invokeSuspend saves the
 * delivered result, marks label with its sign bit, then calls getPersonalData again with itself as
 * the only argument.
 */
package app.account.usecase;

public final class PushTokenContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public final PersonalDataRepository outer;
    public Object result;

    public PushTokenContinuation(PersonalDataRepository outer, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.outer.getPersonalData(this);
    }
}
