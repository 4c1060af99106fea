/*
 * Holds label and result for EditSeriesRepository.getSerieData while it is suspended, and
 * re-enters the method on resume.
 */
package app.network.coroutines;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class GetSerieDataContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final EditSeriesRepository this$0;

    public GetSerieDataContinuation(EditSeriesRepository editSeriesRepository, Continuation continuation) {
        super(continuation);
        this.this$0 = editSeriesRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Passes 0 and 0L each time, with this object as the continuation.
        return this.this$0.getSerieData(0, 0L, this);
    }
}
