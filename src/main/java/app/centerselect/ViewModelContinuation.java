/*
 * Continuation frame for LoginViewModel.loadAccounts, keeping the resume value, a resume-state
 * counter and the owning view model between suspensions. When resumed it records the value, sets
 * the top bit of resumeState and calls loadAccounts again with the same owner and this frame.
 */
package app.centerselect;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ViewModelContinuation extends ContinuationImpl {
    public Object result;
    public int resumeState;
    public LoginViewModel ownerRef;
    public final LoginViewModel owner;

    public ViewModelContinuation(LoginViewModel owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumption of the suspended call
        this.resumeState |= 0x80000000;
        return LoginViewModel.loadAccounts(owner, this);
    }
}
