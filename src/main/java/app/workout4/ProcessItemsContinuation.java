/*
 * Holds the suspended state of WorkoutViewModel.loadAssociatedItems between resumptions. The L$
 * and Z$ fields keep values across the suspension, and label records where it stopped.
 * invokeSuspend stores the resume value in result and calls back into loadAssociatedItems with
 * this object, so it can continue from that point.
 */
package app.workout4;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.Iterator;

public final class ProcessItemsContinuation extends ContinuationImpl {
    public Iterator L$1;
    public WorkoutViewModel L$2;
    public boolean Z$0;
    public Object result;
    public int label;
    public WorkoutViewModel L$0;
    public final WorkoutViewModel this$0;

    public ProcessItemsContinuation(WorkoutViewModel workoutViewModel, Continuation continuation) {
        super(continuation);
        this.this$0 = workoutViewModel;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // high bit marks the call as a resumption
        this.label |= Integer.MIN_VALUE;
        return WorkoutViewModel.loadAssociatedItems(this.this$0, null, false, this);
    }
}
