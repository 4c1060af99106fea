/*
 * Runs the complete action for the event held by the view model. It shows loading, builds a
 * validation request that marks the program item completed with no cancellation reason, and
 * launches the shared validation coroutine with it. It mirrors the cancel action except for the
 * state id, the absent reason and launching through KotlinSupport.launch.
 */
package app.workout.detail;

import app.workout.ui.KotlinSupport;

import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import results.Results;

import androidx.lifecycle.ViewModelKt;

import com.zalnerix.common.entities.api.workout.programs.ProgramItemState;
import com.zalnerix.common.entities.uimodel.programs.EventValidateConfig;

public final class CompleteEventContinuation extends lambdas.SuspendLambda implements functions.Function2 {
    public final BaseDetailEventViewModel viewModel;

    public CompleteEventContinuation(BaseDetailEventViewModel baseDetailEventViewModel, continuations.Continuation continuation) {
        super(2, continuation);
        this.viewModel = baseDetailEventViewModel;
    }

    @Override
    public final continuations.Continuation create(Object obj, continuations.Continuation continuation) {
        return new CompleteEventContinuation(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CompleteEventContinuation) create((CoroutineScope) obj, (continuations.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        intrinsics.CoroutineSingletons coroutineSingletons = intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        Results.throwOnFailure(obj);
        // Uses the same loading-only flag set as the cancel action: mask 126 resets everything but
        // loading.
        this.viewModel.uiEvent.setValue(new DetailEventUiEvent(true, false, false, false, false, 126));
        EventValidateConfig eventValidateConfig = new EventValidateConfig(this.viewModel.program.getIdProgramDetails(), ProgramItemState.COMPLETED.getId(), null, null, 8, null);
        // The body returns right after this launch, and the validation result arrives through the
        // launched coroutine, not here.
        KotlinSupport.launch(ViewModelKt.getViewModelScope(this.viewModel), null, null, new EventValidateFlowCoroutine(this.viewModel, this.viewModel.title, eventValidateConfig, null), 3);
        return Unit.INSTANCE;
    }
}
