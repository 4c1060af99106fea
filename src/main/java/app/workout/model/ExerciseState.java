/*
 * A state wrapping one required workout exercise item. Unlike the sibling item states, it extends
 * navigation.NavigationUtils.
 */
package app.workout.model;

import kotlin.jvm.internal.Intrinsics;

import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem;

public final class ExerciseState extends navigation.NavigationUtils {
    public final WorkoutExerciseItem exercise;

    static {
        int exerciseStable = WorkoutExerciseItem.$stable;
    }

    public ExerciseState(WorkoutExerciseItem exercise) {
        // A null exercise throws here, so the field is never null.
        Intrinsics.checkNotNullParameter(exercise, "exercise");
        this.exercise = exercise;
    }
}
