/*
 * Carries suspend state for AcceptLopdUseCase.acceptBiometryLopd: invokeSuspend saves the
 * delivered result, marks label with its sign bit, then calls acceptBiometryLopd again with false
 * and itself.
 */
package app.account.usecase;

public final class LogoutContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public final AcceptLopdUseCase outer;
    public Object result;

    public LogoutContinuation(AcceptLopdUseCase outer, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.outer.acceptBiometryLopd(false, this);
    }
}
