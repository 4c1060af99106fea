/*
 * Opens the exercise menu for a tapped view. It calls ExerciseHelper.showExerciseMenu with the
 * stored listener, exercise, position and alternate flag. The 0 branch and the default branch run
 * the same null checks and the same call, so the click type does not change the result.
 */
package app.ui.adapter;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import com.zalnerix.common.entities.api.training.Exercise;

import exercise.ui.ExerciseHelper;

import app.workout.listeners.ExerciseActionListener;

public final class ExerciseClickListener implements View.OnClickListener {
    public final int clickType;
    public final ExerciseActionListener actions;
    public final Exercise exercise;
    public final int position;
    public final boolean isAlternate;

    /**
     * The parameter order differs from the field order. The int after the exercise is the
     * position, the boolean is the alternate flag, and the last int is the click type.
     */
    public ExerciseClickListener(ExerciseActionListener exerciseActionListener, Exercise exercise, int i, boolean z, int i2) {
        this.clickType = i2;
        this.actions = exerciseActionListener;
        this.exercise = exercise;
        this.position = i;
        this.isAlternate = z;
    }

    @Override
    public final void onClick(View view) {
        boolean z = this.isAlternate;
        ExerciseActionListener exerciseActionListener = this.actions;
        int i = this.position;
        Exercise exercise = this.exercise;
        int i2 = this.clickType;
        switch (i2) {
            case 0:
                // These checks throw if the listener or the exercise is null. checkNotNull also
                // throws if the clicked view is null, so the menu is only shown with all three
                // present.
                Intrinsics.checkNotNullParameter(exerciseActionListener, "$actions");
                Intrinsics.checkNotNullParameter(exercise, "$exercise");
                Intrinsics.checkNotNull(view);
                ExerciseHelper.showExerciseMenu(view, exerciseActionListener, exercise, i, z);
                return;
            default:
                int defaultIndex2 = ExerciseBindingViewHolder.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(exerciseActionListener, "$actions");
                Intrinsics.checkNotNullParameter(exercise, "$exercise");
                Intrinsics.checkNotNull(view);
                ExerciseHelper.showExerciseMenu(view, exerciseActionListener, exercise, i, z);
                return;
        }
    }
}
