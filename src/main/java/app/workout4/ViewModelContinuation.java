/*
 * Continuation that stores the resume value and re-enters WorkoutEditViewModel.fetchWorkout with
 * itself as the argument.
 */
package app.workout4;

public final class ViewModelContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public WorkoutEditViewModel stateOwner;
    public final WorkoutEditViewModel owner;

    public ViewModelContinuation(WorkoutEditViewModel workoutEditViewModel, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = workoutEditViewModel;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // Sets the sign bit of label while keeping its lower bits, before re-entering.
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchWorkout(this);
    }
}
