/*
 * Routes a tap to an ExerciseActionListener, with the call chosen by the action type fixed at
 * construction. Type 0 calls onExerciseAdded. Types 1 and 2 and any other value call onRefresh.
 * Each branch first null-checks the listener and throws if it is null.
 */
package app.ui.adapter;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import app.workout.listeners.ExerciseActionListener;

public final class ActionClickListener implements View.OnClickListener {
    public final int actionType;
    public final ExerciseActionListener actions;

    /**
     * The listener comes first and the type second. The type is stored without a range check, so
     * any value other than 0, 1 or 2 falls to the default branch and still refreshes.
     */
    public ActionClickListener(ExerciseActionListener exerciseActionListener, int i) {
        this.actionType = i;
        this.actions = exerciseActionListener;
    }

    @Override
    public final void onClick(View view) {
        ExerciseActionListener exerciseActionListener = this.actions;
        switch (this.actionType) {
            case 0:
                // Type 0 is the only branch that reports an added exercise. Every other type asks
                // the listener to refresh.
                Intrinsics.checkNotNullParameter(exerciseActionListener, "$actions");
                exerciseActionListener.onExerciseAdded();
                return;
            case 1:
                Intrinsics.checkNotNullParameter(exerciseActionListener, "$actions");
                exerciseActionListener.onRefresh();
                return;
            case 2:
                int defaultIndex = ExerciseViewHolder.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(exerciseActionListener, "$actions");
                exerciseActionListener.onRefresh();
                return;
            default:
                int defaultIndex2 = ExerciseBindingViewHolder.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(exerciseActionListener, "$actions");
                exerciseActionListener.onRefresh();
                return;
        }
    }
}
