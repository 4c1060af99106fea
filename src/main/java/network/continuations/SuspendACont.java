/*
 * On resume it stores the result, marks resultState, and calls requestTokenPair again with itself
 * as continuation and null for both other arguments.
 */
package network.continuations;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Continuation state of AuthApi.requestTokenPair.
public final class SuspendACont extends ContinuationImpl {
    public Object result;
    public final AuthApi repository;
    public int resultState;

    public SuspendACont(AuthApi repository,
                 Continuation completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // The OR sets only the sign bit and keeps the lower bits, so 1 becomes 0x80000001.
        this.resultState |= 0x80000000;
        return this.repository.requestTokenPair(null, null, this);
    }
}
