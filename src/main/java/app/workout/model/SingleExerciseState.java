/*
 * A workout item state wrapping one required exercise item.
 */
package app.workout.model;

import kotlin.jvm.internal.Intrinsics;

import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem;

public final class SingleExerciseState extends WorkoutItemState {
    public final WorkoutExerciseItem exercise;

    static {
        int exerciseStable = WorkoutExerciseItem.$stable;
    }

    public SingleExerciseState(WorkoutExerciseItem exercise) {
        // A null exercise throws here, so the field is never null.
        Intrinsics.checkNotNullParameter(exercise, "exercise");
        this.exercise = exercise;
    }
}
