/*
 * A workout item state pairing an exercise item with a super-serie item, and requiring both.
 */
package app.workout.model;

import kotlin.jvm.internal.Intrinsics;

import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem;
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSuperSerieItem;

public final class SuperSerieExerciseState extends WorkoutItemState {
    public final WorkoutExerciseItem exercise;
    public final WorkoutSuperSerieItem superSerie;

    static {
        int exerciseStable = WorkoutExerciseItem.$stable;
        int superSerieStable = WorkoutSuperSerieItem.$stable;
    }

    public SuperSerieExerciseState(WorkoutExerciseItem exercise, WorkoutSuperSerieItem superSerie) {
        // superSerie is checked before exercise, so if both are null the error names superSerie.
        Intrinsics.checkNotNullParameter(superSerie, "superSerie");
        Intrinsics.checkNotNullParameter(exercise, "exercise");
        this.superSerie = superSerie;
        this.exercise = exercise;
    }
}
