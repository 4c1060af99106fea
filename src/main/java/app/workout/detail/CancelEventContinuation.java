/*
 * Runs the cancel action for the event held by the view model. It shows loading, builds a
 * validation request that marks the program item canceled with the chosen reason, and hands that
 * request to a separate coroutine. The body never suspends, so it finishes as soon as the
 * validation coroutine is launched.
 */
package app.workout.detail;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import results.Results;

import androidx.lifecycle.ViewModelKt;

import com.zalnerix.common.entities.api.workout.programs.ProgramItemState;
import com.zalnerix.common.entities.uimodel.programs.EventValidateConfig;
import com.zalnerix.common.entities.uimodel.workout.workoutlist.CancellationReasonWorkout;

public final class CancelEventContinuation extends lambdas.SuspendLambda implements functions.Function2 {
    public final CancellationReasonWorkout cancellationReason;
    public final BaseDetailEventViewModel viewModel;

    public CancelEventContinuation(BaseDetailEventViewModel baseDetailEventViewModel, CancellationReasonWorkout cancellationReasonWorkout, continuations.Continuation continuation) {
        super(2, continuation);
        this.viewModel = baseDetailEventViewModel;
        this.cancellationReason = cancellationReasonWorkout;
    }

    @Override
    public final continuations.Continuation create(Object obj, continuations.Continuation continuation) {
        // Each run gets a fresh instance bound to the same view model and reason.
        return new CancelEventContinuation(this.viewModel, this.cancellationReason, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CancelEventContinuation) create((CoroutineScope) obj, (continuations.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        intrinsics.CoroutineSingletons coroutineSingletons = intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        Results.throwOnFailure(obj);
        // Mask 126 resets every argument except loading, so only the loading flag is true, and it
        // is published before the request starts.
        this.viewModel.uiEvent.setValue(new DetailEventUiEvent(true, false, false, false, false, 126));
        String idProgramDetails = this.viewModel.program.getIdProgramDetails();
        int id = ProgramItemState.CANCELED.getId();
        int idCancellationReason = this.cancellationReason.getIdCancellationReason();
        // The reason id is boxed because the config takes a nullable Integer; the complete action
        // passes null there.
        EventValidateConfig eventValidateConfig = new EventValidateConfig(idProgramDetails, id, Integer.valueOf(idCancellationReason), null);
        BuildersKt.launch(ViewModelKt.getViewModelScope(this.viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new EventValidateFlowCoroutine(this.viewModel, this.viewModel.title, eventValidateConfig, null));
        return Unit.INSTANCE;
    }
}
