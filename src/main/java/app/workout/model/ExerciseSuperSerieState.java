/*
 * A state extending navigation.NavigationUtils that pairs an exercise item with a super-serie
 * item.
 */
package app.workout.model;

import kotlin.jvm.internal.Intrinsics;

import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem;
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSuperSerieItem;

public final class ExerciseSuperSerieState extends navigation.NavigationUtils {
    public final WorkoutExerciseItem exercise;
    public final WorkoutSuperSerieItem superSerie;

    static {
        int superSerieStable = WorkoutSuperSerieItem.$stable;
        int exerciseStable = WorkoutExerciseItem.$stable;
    }

    public ExerciseSuperSerieState(WorkoutExerciseItem exercise, WorkoutSuperSerieItem superSerie) {
        // Only the exercise is null-checked; superSerie is stored without a check, so code that
        // reads it must allow for null.
        Intrinsics.checkNotNullParameter(exercise, "exercise");
        this.exercise = exercise;
        this.superSerie = superSerie;
    }
}
