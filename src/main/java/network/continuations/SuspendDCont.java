/*
 * On resume it records the result, marks resultState, and calls requestSecondaryToken again with
 * itself as continuation and null for both other arguments.
 */
package network.continuations;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Continuation state of AuthApi.requestSecondaryToken.
public final class SuspendDCont extends ContinuationImpl {
    public Object result;
    public final AuthApi repository;
    public int resultState;

    public SuspendDCont(AuthApi repository,
                 Continuation completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // The OR turns resultState negative and keeps its lower bits, so 1 becomes 0x80000001.
        this.resultState |= 0x80000000;
        return this.repository.requestSecondaryToken(null, null, this);
    }
}
