package workout.ui;

import android.view.View;

import app.workout.listeners.SerieEditAwareListener;
import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import com.zalnerix.common.entities.api.training.Exercise;
import com.zalnerix.common.entities.api.training.workout.Execution;
import com.zalnerix.training.trainingsession.fragment.workoutdetails.WorkoutDetailsFragment;

import training.workoutdetails.ActionToHistoricalSessionsFragment;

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
                Intrinsics.checkNotNullParameter(serieEditAwareListener, "$actions");
                ((WorkoutDetailsFragment) serieEditAwareListener).onClose();
                return;
            case 1:
                int exerciseItemType = ExerciseItemViewHolder.viewType;
                Intrinsics.checkNotNullParameter(serieEditAwareListener, "$actions");
                WorkoutDetailsFragment workoutDetailsFragment = (WorkoutDetailsFragment) serieEditAwareListener;
                NavController navController = workoutDetailsFragment.navController;
                // A click before the navController is set fails with an error naming that field
                // instead of navigating.
                if (navController == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("navController");
                    throw null;
                }
                Exercise exercise = workoutDetailsFragment.getDetailArgs().getExercise();
                Execution[] executionArr = workoutDetailsFragment.getDetailArgs().getExecutions();
                boolean editable = workoutDetailsFragment.getDetailArgs().isEditable();
                boolean finished = workoutDetailsFragment.getDetailArgs().getHideEditComponents();
                Intrinsics.checkNotNullParameter(exercise, "exercise");
                Intrinsics.checkNotNullParameter(executionArr, "executions");
                // Forwards the fragment's own arguments unchanged, so the history screen sees the
                // same exercise, executions and flags.
                ActionToHistoricalSessionsFragment historicalSessionsNavAction = new ActionToHistoricalSessionsFragment(exercise, executionArr, editable, finished);
                NavDestination currentDestination = navController.getCurrentDestination();
                // Only navigate when the current destination offers the historical sessions action
                if (currentDestination != null && currentDestination.getAction(2131361962) != null) {
                    navController.navigate(historicalSessionsNavAction);
                }
                return;
            default:
                int defaultItemType = ExerciseItemViewHolder.viewType;
                Intrinsics.checkNotNullParameter(serieEditAwareListener, "$actions");
                ((WorkoutDetailsFragment) serieEditAwareListener).onClose();
                return;
        }
    }
}
