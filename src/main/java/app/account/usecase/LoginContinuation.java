/*
 * Carries suspend state for AcceptLopdUseCase.acceptLopd: invokeSuspend saves the delivered
 * result, marks label with its sign bit, then calls acceptLopd again with false, false and itself.
 */
package app.account.usecase;

public final class LoginContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public final AcceptLopdUseCase outer;
    public Object result;

    public LoginContinuation(AcceptLopdUseCase outer, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.outer.acceptLopd(false, false, this);
    }
}
