/*
 * Resets the view model's one-shot UI flags by replacing uiEvent with an all-false value.
 */
package app.workout.detail;

import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import results.Results;

public final class ClearUiEventContinuation extends lambdas.SuspendLambda implements functions.Function2 {
    public final BaseDetailEventViewModel viewModel;

    public ClearUiEventContinuation(BaseDetailEventViewModel baseDetailEventViewModel, continuations.Continuation continuation) {
        super(2, continuation);
        this.viewModel = baseDetailEventViewModel;
    }

    @Override
    public final continuations.Continuation create(Object obj, continuations.Continuation continuation) {
        return new ClearUiEventContinuation(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invoke builds a fresh instance for the given scope and runs its body at once, with Unit
        // as the resumed value.
        return ((ClearUiEventContinuation) create((CoroutineScope) obj, (continuations.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        intrinsics.CoroutineSingletons coroutineSingletons = intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        Results.throwOnFailure(obj);
        // Mask 61 leaves the showEditDialog and showEventCancelDialog bits unset, but their
        // arguments are already false, so all seven flags end false.
        this.viewModel.uiEvent.setValue(new DetailEventUiEvent(false, false, false, false, false, 61));
        return Unit.INSTANCE;
    }
}
