/*
 * Suspended state of HistoricalSessionsRepository.getHistoricalSessions: label tracks the step
 * reached, and result holds the value the awaited call produced.
 */
package app.network.coroutines;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class HistoricalSessionsContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final HistoricalSessionsRepository this$0;

    public HistoricalSessionsContinuation(HistoricalSessionsRepository historicalSessionsRepository, Continuation continuation) {
        super(continuation);
        this.this$0 = historicalSessionsRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit is set before re-entry, while the step value itself stays in the lower 31
        // bits.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.getHistoricalSessions(0, 0, this);
    }
}
