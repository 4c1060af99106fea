/*
 * Value holder for an exercise detail screen: a loading flag, a nullable exercise item and a
 * sync-enabled flag, with equality and hashing covering all three in that order.
 */
package app.workout2;

import kotlin.jvm.internal.Intrinsics;
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem;

public final class ExerciseDetailUiState {
    public final boolean loading;
    public final WorkoutExerciseItem exercise;
    public final boolean isSyncEnabled;

    static {
        // reads the item's stability marker, which initializes WorkoutExerciseItem
        int stable = WorkoutExerciseItem.$stable;
    }

    // Fields whose bit is set in defaultsMask take their default value
    public ExerciseDetailUiState(boolean loading, WorkoutExerciseItem exercise, boolean isSyncEnabled, int defaultsMask) {
        // Mask bits map 1 to loading, 2 to exercise and 4 to isSyncEnabled. For example, mask 6
        // keeps the passed loading value but nulls the exercise and clears sync.
        if ((defaultsMask & 1) != 0) {
            loading = false;
        }
        if ((defaultsMask & 2) != 0) {
            exercise = null;
        }
        if ((defaultsMask & 4) != 0) {
            isSyncEnabled = false;
        }
        this.loading = loading;
        this.exercise = exercise;
        this.isSyncEnabled = isSyncEnabled;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ExerciseDetailUiState)) {
            return false;
        } else {
            ExerciseDetailUiState other2 = (ExerciseDetailUiState) other;
            if (this.loading != other2.loading) {
                return false;
            } else if (!Intrinsics.areEqual(this.exercise, other2.exercise)) {
                return false;
            } else {
                return this.isSyncEnabled == other2.isSyncEnabled;
            }
        }
    }

    public int hashCode() {
        int loadingHash = Boolean.hashCode(this.loading);
        int result = loadingHash * 31;
        WorkoutExerciseItem item = this.exercise;
        result += (item == null ? 0 : item.hashCode());
        // Example: loading true, no exercise and sync off give (1231 * 31 + 0) * 31 + 1237 =
        // 1184228.
        return result * 31 + Boolean.hashCode(this.isSyncEnabled);
    }

    public String toString() {
        return "DetailExercisedWorkoutTemplateUiState(loading=" + this.loading + ", exercise=" + this.exercise + ", isSyncEnabled=" + this.isSyncEnabled + ")";
    }
}
