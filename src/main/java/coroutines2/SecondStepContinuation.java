/*
 * Provides a suspension frame for ObsaLinRepository.fetchRoutineSession. It holds the repository
 * and the last delivered result. On resume it records the result and calls fetchRoutineSession
 * again with itself as continuation.
 */
package coroutines2;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SecondStepContinuation extends ContinuationImpl {
    public int resumeState;
    public final ObsaLinRepository api;
    public Object lastResult;

    public SecondStepContinuation(ObsaLinRepository api, Continuation completion) {
        super(completion);
        this.api = api;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.lastResult = result;
        // ORs in Integer.MIN_VALUE so the sign bit is set and the lower state bits stay unchanged.
        this.resumeState = this.resumeState | Integer.MIN_VALUE;
        return this.api.fetchRoutineSession(0, this);
    }
}
