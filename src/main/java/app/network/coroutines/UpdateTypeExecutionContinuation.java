/*
 * Saves EditSeriesRepository.updateTypeExecution's step and resume value across a suspension.
 */
package app.network.coroutines;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UpdateTypeExecutionContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final EditSeriesRepository this$0;

    public UpdateTypeExecutionContinuation(EditSeriesRepository editSeriesRepository, Continuation continuation) {
        super(continuation);
        this.this$0 = editSeriesRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Each resume re-enters updateTypeExecution with 0, 0 and 0L, passing this object so its
        // saved step and result travel with the call.
        return this.this$0.updateTypeExecution(0, 0, 0L, this);
    }
}
