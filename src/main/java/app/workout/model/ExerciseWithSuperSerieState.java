/*
 * A WorkoutUiState that pairs an exercise item with a super-serie item, and requires both. In the
 * navigation-based pairing, the super-serie may be null.
 */
package app.workout.model;

import kotlin.jvm.internal.Intrinsics;

import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem;
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSuperSerieItem;

public final class ExerciseWithSuperSerieState extends WorkoutUiState {
    public final WorkoutExerciseItem exercise;
    public final WorkoutSuperSerieItem superSerie;

    static {
        int superSerieStable = WorkoutSuperSerieItem.$stable;
        int exerciseStable = WorkoutExerciseItem.$stable;
    }

    public ExerciseWithSuperSerieState(WorkoutExerciseItem exercise, WorkoutSuperSerieItem superSerie) {
        // Both checks run before either field is assigned, so a null argument never leaves a
        // half-filled object.
        Intrinsics.checkNotNullParameter(exercise, "exercise");
        Intrinsics.checkNotNullParameter(superSerie, "superSerie");
        this.exercise = exercise;
        this.superSerie = superSerie;
    }
}
