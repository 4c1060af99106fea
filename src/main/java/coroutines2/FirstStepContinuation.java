/*
 * Provides a suspension frame for ObsaLinRepository.assignRoutine. It keeps the repository, a
 * resume state and the last result. When resumed, it stores the result and calls assignRoutine
 * again with itself.
 */
package coroutines2;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FirstStepContinuation extends ContinuationImpl {
    public int resumeState;
    public final ObsaLinRepository api;
    public Object lastResult;

    public FirstStepContinuation(ObsaLinRepository api, Continuation completion) {
        super(completion);
        this.api = api;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.lastResult = result;
        // Sets the top bit of resumeState and keeps the lower bits; the call below then receives 0
        // and this frame.
        this.resumeState = this.resumeState | Integer.MIN_VALUE;
        return this.api.assignRoutine(0, this);
    }
}
