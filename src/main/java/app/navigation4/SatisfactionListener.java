package app.navigation4;

import app.workout.ui.KotlinRuntime;

import androidx.lifecycle.ViewModelKt;

import app.dialog.OnSatisfactionSelectedListener;
import app.ui.DelayedDialog;

import com.zalnerix.common.entities.uimodel.commons.Satisfaction;
import com.zalnerix.training.trainingsession.fragment.WorkoutFragment;

import app.training.exercise.RoutineSessionViewModel;
import app.training.exercise.ValidateWorkoutLoadCoroutine;

/**
 * Receives the member's satisfaction choice and starts validating the workout load; sendNow is
 * passed through unchanged to the coroutine.
 */
public final class SatisfactionListener implements OnSatisfactionSelectedListener {
    public final WorkoutFragment fragment;
    public final boolean sendNow;

    public SatisfactionListener(WorkoutFragment workoutFragment, boolean z) {
        this.fragment = workoutFragment;
        this.sendNow = z;
    }


    @Override
    public final void onSatisfaction(Satisfaction satisfaction) {
        WorkoutFragment workoutFragment = this.fragment;
        DelayedDialog delayedDialog = workoutFragment.loadingUtil;
        if (delayedDialog == null) {
            KotlinRuntime.throwUninitializedPropertyAccessException("loadingUtil");
            throw null;
        }
        // The loading dialog is shown before the launch; observer branches 1 to 3 dismiss it when
        // a result arrives.
        delayedDialog.show();
        RoutineSessionViewModel viewModel = workoutFragment.getViewModel();
        int id = satisfaction.getId();
        // The trailing 3 is the default-argument mask: context and start mode keep their defaults.
        // The coroutine is tied to the view model scope, so it outlives the fragment view.
        KotlinRuntime.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new ValidateWorkoutLoadCoroutine(viewModel, sendNow, id, null), 3);
    }
}
