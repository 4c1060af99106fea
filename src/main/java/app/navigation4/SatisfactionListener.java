/*
 * Handles a satisfaction choice on the workout screen. It shows the fragment's loading dialog,
 * then launches a coroutine in the view model's scope. That coroutine passes the chosen
 * satisfaction id and the sendNow flag to createValidateWorkoutLoadCoroutine.
 */
package app.navigation4;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import androidx.lifecycle.ViewModelKt;

import feedback.SatisfactionHandler;
import app.ui.DelayedDialog;

import com.zalnerix.common.entities.uimodel.commons.Satisfaction;
import com.zalnerix.training.trainingsession.fragment.WorkoutFragment;

import app.training.exercise.RoutineSessionViewModel;
import app.training.exercise.ValidateWorkoutLoadCoroutineKt;

public final class SatisfactionListener implements SatisfactionHandler {
    public final WorkoutFragment fragment;
    /**
     * Passed unchanged to the validation coroutine on each selection and not read anywhere else.
     */
    public final boolean sendNow;

    public SatisfactionListener(WorkoutFragment workoutFragment, boolean z) {
        this.fragment = workoutFragment;
        this.sendNow = z;
    }


    @Override
    public final void onSatisfactionSelected(Satisfaction satisfaction) {
        WorkoutFragment workoutFragment = this.fragment;
        // loadingUtil is late-initialised, so reading it before it is set throws instead of
        // yielding null; the throw null only ends the branch for the compiler.
        DelayedDialog delayedDialog = workoutFragment.loadingUtil;
        if (delayedDialog == null) {
            Intrinsics.throwUninitializedPropertyAccessException("loadingUtil");
            throw null;
        }
        delayedDialog.show();
        RoutineSessionViewModel viewModel = workoutFragment.getViewModel();
        int id = satisfaction.getId();
        // Context and start mode keep their defaults. The coroutine is tied to the view model
        // scope, so it outlives the fragment view.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> ValidateWorkoutLoadCoroutineKt.createValidateWorkoutLoadCoroutine(viewModel, sendNow, id, continuation));
    }
}
