/*
 * Immutable snapshot of a workout-preview screen. It holds a loading flag, the workout data,
 * favorite status, the id of an assigned workout and four outcome flags. Equality and hashing
 * cover all eight fields, so a new instance equal to the current one counts as no change to
 * anything that compares states. data and idAssignedWorkout may be null, and the other six fields
 * are primitives.
 */
package app.workout2;

import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutUiData;
import kotlin.jvm.internal.Intrinsics;

public final class PreviewSelfAssignedWorkoutUiState {

    public final boolean loading;
    public final WorkoutUiData data;
    public final boolean isFavorite;
    public final String idAssignedWorkout;
    public final boolean successAssignedWorkout;
    public final boolean hasAPreviousWorkout;
    public final boolean errorRequestAssignWorkout;
    public final boolean errorRequestWorkoutData;

    public PreviewSelfAssignedWorkoutUiState(
            boolean loading,
            WorkoutUiData data,
            boolean isFavorite,
            String idAssignedWorkout,
            boolean successAssignedWorkout,
            boolean hasAPreviousWorkout,
            boolean errorRequestAssignWorkout,
            boolean errorRequestWorkoutData
    ) {
        this.loading = loading;
        this.data = data;
        this.isFavorite = isFavorite;
        this.idAssignedWorkout = idAssignedWorkout;
        this.successAssignedWorkout = successAssignedWorkout;
        this.hasAPreviousWorkout = hasAPreviousWorkout;
        this.errorRequestAssignWorkout = errorRequestAssignWorkout;
        this.errorRequestWorkoutData = errorRequestWorkoutData;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof PreviewSelfAssignedWorkoutUiState)) {
            return false;
        } else {
            PreviewSelfAssignedWorkoutUiState that = (PreviewSelfAssignedWorkoutUiState)other;
            // Fields are compared in declaration order, and the first mismatch returns false.
            if (this.loading != that.loading) {
                return false;
            } else if (!Intrinsics.areEqual(this.data, that.data)) {
                return false;
            } else if (this.isFavorite != that.isFavorite) {
                return false;
            } else if (!Intrinsics.areEqual(this.idAssignedWorkout, that.idAssignedWorkout)) {
                return false;
            } else if (this.successAssignedWorkout != that.successAssignedWorkout) {
                return false;
            } else if (this.hasAPreviousWorkout != that.hasAPreviousWorkout) {
                return false;
            } else if (this.errorRequestAssignWorkout != that.errorRequestAssignWorkout) {
                return false;
            } else {
                return this.errorRequestWorkoutData == that.errorRequestWorkoutData;
            }
        }
    }

    public final int hashCode() {
        int result = Boolean.hashCode(this.loading);
        // A null field adds 0, which keeps hashCode consistent with equals treating two nulls as
        // equal.
        result = result * 31 + (this.data == null ? 0 : this.data.hashCode());
        result = result * 31 + Boolean.hashCode(this.isFavorite);
        result = result * 31 + (this.idAssignedWorkout == null ? 0 : this.idAssignedWorkout.hashCode());
        result = result * 31 + Boolean.hashCode(this.successAssignedWorkout);
        result = result * 31 + Boolean.hashCode(this.hasAPreviousWorkout);
        result = result * 31 + Boolean.hashCode(this.errorRequestAssignWorkout);
        // Each step multiplies by 31 and adds the next field; int overflow just wraps around,
        // which is fine for a hash.
        return result * 31 + Boolean.hashCode(this.errorRequestWorkoutData);
    }

    public String toString() {
        // Lists every field by name in declaration order; a null data or id prints as "null"
        // through StringBuilder.append.
        return new StringBuilder("PreviewSelfAssignedWorkoutUiState(loading=")
                .append(this.loading).append(", data=").append(this.data)
                .append(", isFavorite=").append(this.isFavorite)
                .append(", idAssignedWorkout=").append(this.idAssignedWorkout)
                .append(", successAssignedWorkout=").append(this.successAssignedWorkout)
                .append(", hasAPreviousWorkout=").append(this.hasAPreviousWorkout)
                .append(", errorRequestAssignWorkout=").append(this.errorRequestAssignWorkout)
                .append(", errorRequestWorkoutData=").append(this.errorRequestWorkoutData).append(")").toString();
    }
}
