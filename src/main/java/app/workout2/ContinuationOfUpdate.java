/*
 * Carries the suspended state of saveWorkoutLocally on the view model. When resumed, it stores the
 * result and calls that method again with itself as the continuation.
 */
package app.workout2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationOfUpdate extends ContinuationImpl {
    public WorkoutEditorViewModel L$0;
    public boolean Z$0;
    public boolean Z$1;
    public int labelState;
    public final WorkoutEditorViewModel owner;
    public Object result;

    public ContinuationOfUpdate(WorkoutEditorViewModel workoutEditorViewModel, Continuation continuation) {
        super(continuation);
        this.owner = workoutEditorViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The OR sets only the top bit and leaves the lower bits of labelState as they were.
        this.labelState |= Integer.MIN_VALUE;
        return this.owner.saveWorkoutLocally(false, false, this);
    }
}
