/*
 * Forwards a tap to ExerciseListener.onExerciseSelected with the exercise captured at
 * construction. Both branches of onClick make the same checks and the same call, whatever the
 * click type.
 */
package app.ui.adapter;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import com.zalnerix.common.entities.api.training.Exercise;

import app.workout.listeners.ExerciseListener;

public final class ExerciseInfoClickListener implements View.OnClickListener {
    public final int clickType;
    public final ExerciseListener listener;
    public final Exercise exercise;

    /**
     * ExerciseViewHolder passes click type 0 and ExerciseBindingViewHolder passes 1. Both types
     * end in the same call.
     */
    public ExerciseInfoClickListener(ExerciseListener exerciseListener, Exercise exercise, int i) {
        this.clickType = i;
        this.listener = exerciseListener;
        this.exercise = exercise;
    }

    @Override
    public final void onClick(View view) {
        ExerciseListener exerciseListener = this.listener;
        Exercise exercise = this.exercise;
        switch (this.clickType) {
            case 0:
                // Throws before the callback if the listener or the exercise is null.
                Intrinsics.checkNotNullParameter(exerciseListener, "$actions");
                Intrinsics.checkNotNullParameter(exercise, "$exercise");
                exerciseListener.onExerciseSelected(exercise);
                return;
            default:
                int defaultIndex2 = ExerciseBindingViewHolder.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(exerciseListener, "$actions");
                Intrinsics.checkNotNullParameter(exercise, "$exercise");
                exerciseListener.onExerciseSelected(exercise);
                return;
        }
    }
}
