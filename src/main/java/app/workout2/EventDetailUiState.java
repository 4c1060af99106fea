/*
 * Immutable state for an event detail screen: a loading flag plus an optional event model, with
 * equality and hashing over both fields.
 */
package app.workout2;

import app.workout.detail.WorkoutEventUiModel;
import kotlin.jvm.internal.Intrinsics;

public final class EventDetailUiState {

    public final boolean loading;
    public final WorkoutEventUiModel data;

    /**
     * Bit 1 of i resets the flag to false and bit 2 resets the model to null. For example, i = 3
     * yields loading false and data null, whatever was passed.
     */
    public EventDetailUiState(boolean z, WorkoutEventUiModel exerciseData, int i) {
        if ((i & 1) != 0) {
            z = false;
        }
        if ((i & 2) != 0) {
            exerciseData = null;
        }
        this.loading = z;
        this.data = exerciseData;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof EventDetailUiState)) {
            return false;
        } else {
            EventDetailUiState other2 = (EventDetailUiState) other;
            if (this.loading != other2.loading) {
                return false;
            } else {
                return Intrinsics.areEqual(this.data, other2.data);
            }
        }
    }

    public int hashCode() {
        // Example: loading false and data null give 1237 * 31 + 0 = 38347.
        int hash = Boolean.hashCode(this.loading) * 31;
        var data = this.data;
        return (data == null ? 0 : data.hashCode()) + hash;
    }

    public String toString() {
        return "DetailEventUiState(loading=" + this.loading + ", data=" + this.data + ")";
    }

}
