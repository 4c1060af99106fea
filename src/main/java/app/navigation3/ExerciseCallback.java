/*
 * Observes Exercise results for the calendar exercise-list details fragment and passes them into
 * its list adapter. Either variant first dismisses the fragment's loading dialog. Then variant 0
 * calls updateExercise with a non-null exercise, and any other variant calls replaceExercise. When
 * the exercise or the adapter is null, a short toast is shown instead.
 */
package app.navigation3;

import android.widget.Toast;

import androidx.lifecycle.Observer;

import app.training.list.ExerciseListAdapter;
import app.ui.DelayedDialog;

import com.zalnerix.common.entities.api.training.Exercise;
import com.zalnerix.training.calendar.fragment.CalendarExerciseListDetailsFragment;

public final class ExerciseCallback implements Observer {
    public final CalendarExerciseListDetailsFragment fragment;
    // Selects which of the two exercise results this observer handles.
    public final int variant;

    public ExerciseCallback(CalendarExerciseListDetailsFragment fragment, int variant) {
        this.variant = variant;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object o) {
        Exercise exercise = (Exercise) o;
        switch (variant) {
            case 0: {
                DelayedDialog loadingUtil = fragment.loadingUtil;
                loadingUtil.dismiss();
                // A null exercise gives a null adapter here, so both failure cases share the toast
                // branch below.
                ExerciseListAdapter exerciseAdapter = exercise != null ? fragment.exerciseAdapter : null;
                if (exerciseAdapter != null) {
                    exerciseAdapter.updateExercise(exercise);
                } else {
                    Toast.makeText(fragment.getContext(), 2131952882, 0).show();
                }
                return;
            }
            default: {
                DelayedDialog loadingUtil = fragment.loadingUtil;
                loadingUtil.dismiss();
                ExerciseListAdapter exerciseAdapter = exercise != null ? fragment.exerciseAdapter : null;
                if (exerciseAdapter != null) {
                    exerciseAdapter.replaceExercise(exercise);
                } else {
                    Toast.makeText(fragment.getContext(), 2131952882, 0).show();
                }
                return;
            }
        }
    }
}
