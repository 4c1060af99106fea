/*
 * A workout item state with no fields, so only its type carries meaning.
 */
package app.workout.model;

import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem;

public final class EmptySerieState extends WorkoutItemState {
    static {
        int exerciseStable = WorkoutExerciseItem.$stable;
    }
}
