/*
 * Serves as the resumable state for the permission check: each resume stores the incoming value,
 * sets a flag bit on the label and calls back into the same check.
 */
package app.account3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadContinuation extends ContinuationImpl {

    public int label;
    public Object result;
    public final OnBoardingPermissionChecker owner;

    public LoadContinuation(OnBoardingPermissionChecker owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit keeps the lower bits of label, so the resume point is kept.
        this.label |= Integer.MIN_VALUE;
        return owner.checkOnBoardingPermission(false, this);
    }
}
