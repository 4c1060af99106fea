/*
 * Result state for assigning a workout template: loading, the id of the assigned workout, success,
 * whether a previous workout exists, and a request error. A mask bit chooses a default for each
 * field, and equality and hashing cover all five fields.
 */
package app.workout2;

import kotlin.jvm.internal.Intrinsics;

public final class WorkoutTemplateUiState {

    public final String idAssignedWorkout;
    public final boolean loading;
    public final boolean successAssignedWorkout;
    public final boolean hasAPreviousWorkout;

    public final boolean errorRequest;

    /**
     * The arguments after the mask map to bits 1, 2, 4, 8 and 16 in order. For example, mask 1
     * from ClearWorkoutUiStateCoroutine only forces loading false and keeps the given id and
     * flags.
     */
    public WorkoutTemplateUiState(int i, String str, boolean z, boolean z2, boolean z3, boolean z4) {
        // each set bit of i makes the matching argument take its default
        final boolean loading = (i & 1) != 0 ? false : z;
        final String idAssignedWorkout = (i & 2) != 0 ? null : str;
        final boolean successAssignedWorkout = (i & 4) != 0 ? false : z2;
        final boolean hasAPreviousWorkout = (i & 8) != 0 ? false : z3;
        final boolean errorRequest = (i & 16) != 0 ? false : z4;

        this.loading = loading;
        this.idAssignedWorkout = idAssignedWorkout;
        this.successAssignedWorkout = successAssignedWorkout;
        this.hasAPreviousWorkout = hasAPreviousWorkout;
        this.errorRequest = errorRequest;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            if (!(other instanceof WorkoutTemplateUiState)) {
                return false;
            } else {
                WorkoutTemplateUiState other2 = (WorkoutTemplateUiState) other;
                if (this.loading != other2.loading) {
                    return false;
                } else if (!Intrinsics.areEqual(this.idAssignedWorkout, other2.idAssignedWorkout)) {
                    return false;
                } else if (this.successAssignedWorkout != other2.successAssignedWorkout) {
                    return false;
                } else if (this.hasAPreviousWorkout != other2.hasAPreviousWorkout) {
                    return false;
                } else {
                    return this.errorRequest == other2.errorRequest;
                }
            }
        }
    }

    public int hashCode() {
        int hash1 = Boolean.hashCode(this.loading) * 31;
        String id = this.idAssignedWorkout;
        // Example: all flags false with a null id gives ((((1237 * 31 + 0) * 31 + 1237) * 31 +
        // 1237) * 31 + 1237) = 1143623818, which still fits in an int.
        return (((((hash1 + (id == null ? 0 : id.hashCode())) * 31) + Boolean.hashCode(this.successAssignedWorkout)) * 31) + Boolean.hashCode(this.hasAPreviousWorkout)) * 31 + Boolean.hashCode(this.errorRequest);
    }

    public String toString() {
        return "DetailExercisedWorkoutTemplateUiState(loading=" + this.loading + ", idAssignedWorkout=" + this.idAssignedWorkout + ", successAssignedWorkout=" + this.successAssignedWorkout + ", hasAPreviousWorkout=" + this.hasAPreviousWorkout + ", errorRequest=" + this.errorRequest + ")";
    }

}
