/*
 * Holds the state of a suspended processActivities call; on resume it stores the result and calls
 * processActivities again with two nulls and itself.
 */
package activities;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProcessContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final ActivityDataSource dataSource;

    public ProcessContinuation(ActivityDataSource activityDataSource, Continuation continuation) {
        super(continuation);
        this.dataSource = activityDataSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit of label changes here; its lower bits are kept.
        this.label |= Integer.MIN_VALUE;
        return this.dataSource.processActivities(null, null, this);
    }
}
