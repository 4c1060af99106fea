/*
 * Provides a suspension frame for ObsaLinRepository.fetchWorkoutTemplates. On resume it stores the
 * delivered result and marks resumeState. It then calls fetchWorkoutTemplates again, passing
 * itself as the only argument.
 */
package coroutines2;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ThirdStepContinuation extends ContinuationImpl {
    public int resumeState;
    public final ObsaLinRepository api;
    public Object lastResult;

    public ThirdStepContinuation(ObsaLinRepository api, Continuation completion) {
        super(completion);
        this.api = api;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.lastResult = result;
        // Sets the sign bit of resumeState and leaves its lower bits intact.
        this.resumeState = this.resumeState | Integer.MIN_VALUE;
        return this.api.fetchWorkoutTemplates(this);
    }
}
