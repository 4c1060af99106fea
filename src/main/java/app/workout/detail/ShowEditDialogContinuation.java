/*
 * Asks the detail screen to show the edit dialog by setting a uiEvent value whose only true flag
 * is showEditDialog. The flag stays set until another action replaces the uiEvent value, for
 * example the clear action, which sets all flags false.
 */
package app.workout.detail;

import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import results.Results;

public final class ShowEditDialogContinuation extends lambdas.SuspendLambda implements functions.Function2 {
    public final BaseDetailEventViewModel viewModel;

    public ShowEditDialogContinuation(BaseDetailEventViewModel baseDetailEventViewModel, continuations.Continuation continuation) {
        super(2, continuation);
        this.viewModel = baseDetailEventViewModel;
    }

    @Override
    public final continuations.Continuation create(Object obj, continuations.Continuation continuation) {
        return new ShowEditDialogContinuation(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ShowEditDialogContinuation) create((CoroutineScope) obj, (continuations.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        intrinsics.CoroutineSingletons coroutineSingletons = intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        Results.throwOnFailure(obj);
        // Mask 125 resets every argument except showEditDialog, so loading and the other flags are
        // false while the dialog flag is true.
        this.viewModel.uiEvent.setValue(new DetailEventUiEvent(false, true, false, false, false, 125));
        return Unit.INSTANCE;
    }
}
