/*
 * On resume it keeps the incoming result, marks resultState, and calls requestProfile again,
 * passing itself as the only argument.
 */
package network.continuations;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Continuation state of AuthApi.requestProfile.
public final class SuspendCCont extends ContinuationImpl {
    public Object result;
    public final AuthApi repository;
    public int resultState;

    public SuspendCCont(AuthApi repository,
                 Continuation completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Only the sign bit is added and the lower bits stay, so 3 becomes 0x80000003.
        this.resultState |= 0x80000000;
        return this.repository.requestProfile(this);
    }
}
