/*
 * Continuation that holds the state of SelfAssignedViewModel.loadAssignedData while it is
 * suspended, with two slots for intermediate results beside the resumed result and the label.
 */
package app.workout2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadRoutinesContinuation extends ContinuationImpl {

    public Object firstResult;
    public Object secondResult;
    public Object result;

    public final SelfAssignedViewModel viewModel;

    public SelfAssignedViewModel owner;
    public int labelIndex;

    public LoadRoutinesContinuation(SelfAssignedViewModel selfAssignedViewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = selfAssignedViewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flags the call as a resumption of the suspended function.
        this.labelIndex |= Integer.MIN_VALUE;
        // Resumes loadAssignedData with a null first argument, passing itself so the call picks up
        // its saved label and results.
        return this.viewModel.loadAssignedData(null, this);
    }
}
