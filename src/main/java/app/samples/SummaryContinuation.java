/*
 * Keeps a suspended call's state between resumptions, including a summaryTask: invokeSuspend
 * stores the resumed value in result, sets the sign bit of state, and re-enters
 * WorkoutEventUiModel.a with six null arguments and this object.
 */
package app.samples;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

import oh.c_2;

public final class SummaryContinuation extends ContinuationImpl {
    public LoadEventCoroutine dataSource;
    public c_2 summaryTask;
    public Object result;
    public int state;
    public Object input;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return WorkoutEventUiModel.a(null, null, null, null, null, null, this);
    }

    public SummaryContinuation(Continuation continuation) {
        super(continuation);
    }
}
