package workout.ui;

import android.view.View;

import app.workout.listeners.SerieEditAwareListener;
import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import com.zalnerix.common.entities.api.training.Exercise;
import com.zalnerix.common.entities.api.training.workout.Execution;
import com.zalnerix.training.trainingsession.fragment.workoutdetails.WorkoutDetailsFragment;

import training.workoutdetails.HistoricalSessionsNavAction;

/**
 * Click handler whose type selects between closing the editor and opening the historical sessions
 * screen.
 */
public final class WorkoutDetailsClickListener implements View.OnClickListener {

    public final int type;

    public final SerieEditAwareListener actions;

    public WorkoutDetailsClickListener(SerieEditAwareListener serieEditAwareListener, int type) {
        this.type = type;
        this.actions = serieEditAwareListener;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int type = this.type;
        SerieEditAwareListener serieEditAwareListener = this.actions;
        switch (type) {
            case 0:
                Intrinsics.v(serieEditAwareListener, "$actions");
                ((WorkoutDetailsFragment) serieEditAwareListener).onClose();
                return;
            case 1:
                int exerciseItemType = ExerciseItemViewHolder.viewType;
                Intrinsics.v(serieEditAwareListener, "$actions");
                WorkoutDetailsFragment workoutDetailsFragment = (WorkoutDetailsFragment) serieEditAwareListener;
                NavController navController = workoutDetailsFragment.navController;
                // A click before the navController is set fails with an error naming that field
                // instead of navigating.
                if (navController == null) {
                    Intrinsics.d0("navController");
                    throw null;
                }
                Exercise exercise = workoutDetailsFragment.getArgs().exercise;
                Execution[] executionArr = workoutDetailsFragment.getArgs().executions;
                boolean editable = workoutDetailsFragment.getArgs().editable;
                boolean finished = workoutDetailsFragment.getArgs().finished;
                Intrinsics.v(exercise, "exercise");
                Intrinsics.v(executionArr, "executions");
                // Forwards the fragment's own arguments unchanged, so the history screen sees the
                // same exercise, executions and flags.
                HistoricalSessionsNavAction historicalSessionsNavAction = new HistoricalSessionsNavAction(exercise, executionArr, editable, finished);
                NavDestination currentDestination = navController.e();
                // Only navigate when the current destination offers the historical sessions action
                if (currentDestination != null && currentDestination.n(2131361962) != null) {
                    navController.k(historicalSessionsNavAction);
                }
                return;
            default:
                int defaultItemType = ExerciseItemViewHolder.viewType;
                Intrinsics.v(serieEditAwareListener, "$actions");
                ((WorkoutDetailsFragment) serieEditAwareListener).onClose();
                return;
        }
    }
}
