/*
 * Routes a tap to an ExerciseListener by the action type set at construction. Types 0, 1 and 2
 * call onRefresh, and any other value calls onLoad. Each branch first passes the listener, under
 * the name "$actions", to b0_2.v.
 */
package app.ui.adapter;

import Af.b0_2;

import android.view.View;

import app.workout.listeners.ExerciseListener;

public final class WorkoutClickListener implements View.OnClickListener {
    public final int actionType;
    public final ExerciseListener listener;

    /**
     * Listener first, type second. The type is not range-checked, so any value outside 0 to 2,
     * including a negative one, reaches onLoad.
     */
    public WorkoutClickListener(ExerciseListener exerciseListener, int i) {
        this.actionType = i;
        this.listener = exerciseListener;
    }

    @Override
    public final void onClick(View view) {
        ExerciseListener exerciseListener = this.listener;
        switch (this.actionType) {
            case 0:
                b0_2.v(exerciseListener, "$actions");
                exerciseListener.onRefresh();
                return;
            case 1:
                int defaultIndex = ExerciseViewHolder.DEFAULT_INDEX;
                b0_2.v(exerciseListener, "$actions");
                exerciseListener.onRefresh();
                return;
            case 2:
                int defaultIndex2 = ExerciseBindingViewHolder.DEFAULT_INDEX;
                b0_2.v(exerciseListener, "$actions");
                exerciseListener.onRefresh();
                return;
            default:
                // The default branch is the only one that calls onLoad instead of onRefresh.
                int i = ObserveEventCoroutine.index;
                b0_2.v(exerciseListener, "$actions");
                exerciseListener.onLoad();
                return;
        }
    }
}
