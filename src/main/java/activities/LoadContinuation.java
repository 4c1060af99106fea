/*
 * Holds the state of a suspended loadActivities call and re-enters that method with itself when
 * resumed.
 */
package activities;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public ActivityDataSource savedSource;
    public final ActivityDataSource dataSource;

    public LoadContinuation(ActivityDataSource activityDataSource, Continuation continuation) {
        super(continuation);
        this.dataSource = activityDataSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets only the sign bit of label; the lower bits stay as they were before the resume.
        this.label |= Integer.MIN_VALUE;
        return this.dataSource.loadActivities(null, this);
    }
}
