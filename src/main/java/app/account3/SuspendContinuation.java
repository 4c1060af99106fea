/*
 * Serves as the resumable state for account deletion: each resume stores the incoming value, flags
 * the label and calls deletion again with this same object.
 */
package app.account3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation extends ContinuationImpl {

    public int label;
    public Object result;
    public final AccountDeleter owner;

    public SuspendContinuation(AccountDeleter owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit is set, so the saved resume point in the lower bits survives.
        this.label |= Integer.MIN_VALUE;
        return owner.deleteAccount(/* continuation= */ this);
    }
}
