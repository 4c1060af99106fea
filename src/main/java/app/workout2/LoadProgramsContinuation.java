/*
 * Continuation that stores the state of the view model's suspended sendQrMachineRequest call: the
 * resumed result, the owning view model and the label of where the call stopped.
 */
package app.workout2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadProgramsContinuation extends ContinuationImpl {

    public Object result;

    public final WorkoutEditorViewModel viewModel;

    public WorkoutEditorViewModel owner;
    public int labelIndex;

    public LoadProgramsContinuation(WorkoutEditorViewModel workoutEditorViewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = workoutEditorViewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flags the call as a resumption of the suspended function.
        this.labelIndex |= Integer.MIN_VALUE;
        // Re-enters sendQrMachineRequest with a null first argument and this object, so the call
        // can read its saved label and result and carry on.
        return this.viewModel.sendQrMachineRequest(null, this);
    }
}
