/*
 * Sets a uiEvent value whose only true flag is showEventCancelDialog, replacing whatever flags
 * were set before.
 */
package app.workout.detail;

import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import results.Results;

public final class UpdateSuccessContinuation extends lambdas.SuspendLambda implements functions.Function2 {
    public final BaseDetailEventViewModel viewModel;

    public UpdateSuccessContinuation(BaseDetailEventViewModel baseDetailEventViewModel, continuations.Continuation continuation) {
        super(2, continuation);
        this.viewModel = baseDetailEventViewModel;
    }

    @Override
    public final continuations.Continuation create(Object obj, continuations.Continuation continuation) {
        return new UpdateSuccessContinuation(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Like the other actions, invoke creates a fresh instance for the scope and runs the body
        // at once with Unit.
        return ((UpdateSuccessContinuation) create((CoroutineScope) obj, (continuations.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        intrinsics.CoroutineSingletons coroutineSingletons = intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        Results.throwOnFailure(obj);
        // Mask 63 is 32+16+8+4+2+1, so it resets the first four arguments but not bit 64, and the
        // true fifth argument survives as showEventCancelDialog.
        this.viewModel.uiEvent.setValue(new DetailEventUiEvent(false, false, false, false, true, 63));
        return Unit.INSTANCE;
    }
}
