/*
 * Click listener for a row of ExerciseListAdapter. It captures the adapter, the row's adapter
 * position and an id. On click it takes the exercise at position − 1 from the adapter's exercises
 * and passes it to the adapter's actions.onExerciseSelected(). The minus one skips the header at
 * position 0, so position 1 selects the first exercise and position 3 selects exercises.get(2).
 */
package app.obsalin;

import kotlin.jvm.internal.Intrinsics;


import android.view.View;

import com.zalnerix.common.entities.api.training.Exercise;

public final class ExerciseRemoveClickListener implements View.OnClickListener {
    public final int id;
    public final ExerciseListAdapter adapter;
    /**
     * The position is fixed when the listener is built, so the lookup stays correct only while the
     * exercise list keeps that order.
     */
    public final int position;

    public ExerciseRemoveClickListener(ExerciseListAdapter adapter, int position, int id) {
        this.id = id;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // Both branches open the same exercise, so id does not change the behaviour.
        switch (this.id) {
            case 0:
                ExerciseListAdapter exerciseListAdapter = this.adapter;
                Intrinsics.checkNotNullParameter(exerciseListAdapter, "this$0");
                Object workoutExercise = exerciseListAdapter.exercises.get(this.position - 1);
                Intrinsics.checkNotNullExpressionValue(workoutExercise, "get(...)");
                Exercise exercise = (Exercise) workoutExercise;
                exerciseListAdapter.actions.onExerciseSelected(exercise);
                return;
            default:
                ExerciseListAdapter exerciseListAdapter2 = this.adapter;
                Intrinsics.checkNotNullParameter(exerciseListAdapter2, "this$0");
                Object workoutExercise2 = exerciseListAdapter2.exercises.get(this.position - 1);
                Intrinsics.checkNotNullExpressionValue(workoutExercise2, "get(...)");
                Exercise exercise2 = (Exercise) workoutExercise2;
                exerciseListAdapter2.actions.onExerciseSelected(exercise2);
                return;
        }
    }
}
