/*
 * Reloads the event detail for a given date. It stops any running observer, republishes the
 * current model copied with the new date, and starts a new observer. The new job is stored in
 * loadJob, which lets the next reload cancel it, so each reload replaces the previous observer.
 */
package app.workout.detail;

import app.workout.ui.KotlinSupport;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlin.Unit;
import results.Results;

import androidx.lifecycle.ViewModelKt;

public final class ReloadEventContinuation extends lambdas.SuspendLambda implements functions.Function2 {
    public final String date;
    public final BaseDetailEventViewModel viewModel;

    public ReloadEventContinuation(BaseDetailEventViewModel baseDetailEventViewModel, String date, continuations.Continuation continuation) {
        super(2, continuation);
        this.viewModel = baseDetailEventViewModel;
        this.date = date;
    }

    @Override
    public final continuations.Continuation create(Object obj, continuations.Continuation continuation) {
        return new ReloadEventContinuation(this.viewModel, this.date, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ReloadEventContinuation) create((CoroutineScope) obj, (continuations.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        intrinsics.CoroutineSingletons coroutineSingletons = intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        Results.throwOnFailure(obj);
        Job job = this.viewModel.loadJob;
        if (job != null) {
            // Cancelling first keeps the old observer from running alongside the new one; if there
            // is no earlier job, this step is skipped.
            job.cancel(null);
        }
        WorkoutEventUiModel workoutEventUiModel = this.viewModel.detailData;
        // Before any data has been published there is nothing to copy, so only the observer is
        // started.
        if (workoutEventUiModel != null) {
            this.viewModel.publishData(WorkoutEventUiModel.copy(workoutEventUiModel, null, false, null, null, this.date, 2064383));
        }
        BaseDetailEventViewModel baseDetailEventViewModel = this.viewModel;
        baseDetailEventViewModel.loadJob = KotlinSupport.launch(ViewModelKt.getViewModelScope(baseDetailEventViewModel), null, null, new ObserveEventCoroutine(this.viewModel, null), 3);
        return Unit.INSTANCE;
    }
}
