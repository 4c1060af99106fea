/*
 * Builds the lookup table once, when the class loads, and after that it is only read.
 */
package app.workout.model;

import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutEffortType;

// Maps WorkoutEffortType constants to the case indices used by switches over them.
public abstract class WorkoutEffortTypeMappings {
    public static final int[] $SwitchMap$com$zalnerix$common$entities$uimodel$workout$workoutlist$WorkoutEffortType;

    static {
        // The array length follows the enum's size at runtime, so any constant not assigned below
        // keeps 0, which a switch treats as its default branch. VELOCITY_LOSS maps to 1 and OTHER
        // maps to 2.
        int[] mapping = new int[WorkoutEffortType.values().length];
        try {
            mapping[WorkoutEffortType.VELOCITY_LOSS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[WorkoutEffortType.OTHER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$zalnerix$common$entities$uimodel$workout$workoutlist$WorkoutEffortType = mapping;
    }
}
