/*
 * Keeps the suspended state of WorkoutViewModel.sendQrMachineRequest: L$0 stores the view model
 * across the suspension and label records the resume point. invokeSuspend saves the resume value
 * in result and calls sendQrMachineRequest again with null and this continuation to carry on.
 */
package app.workout4;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class RefreshContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public WorkoutViewModel L$0;
    public final WorkoutViewModel this$0;

    public RefreshContinuation(WorkoutViewModel workoutViewModel, Continuation continuation) {
        super(continuation);
        this.this$0 = workoutViewModel;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // high bit marks the call as a resumption
        this.label |= Integer.MIN_VALUE;
        return this.this$0.sendQrMachineRequest(null, this);
    }
}
