/*
 * An immutable snapshot of the detail screen: whether it is loading and the event model to show,
 * which is null before any data is published. Equality covers both fields, so setting an equal
 * snapshot on the state flow counts as no change.
 */
package app.workout.detail;

import kotlin.jvm.internal.Intrinsics;

public final class DetailEventUiState {
    public final boolean loading;

    public final WorkoutEventUiModel data;

    // Each set bit of defaultsMask resets the matching argument to its default.
    public DetailEventUiState(boolean loading, WorkoutEventUiModel data, int defaultsMask) {
        // Bit 1 resets loading to false and bit 2 resets data to null. Mask 3 gives the empty
        // start state, and mask 1 keeps only the data.
        loading = (defaultsMask & 1) != 0 ? false : loading;
        data = (defaultsMask & 2) != 0 ? null : data;
        this.loading = loading;
        this.data = data;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DetailEventUiState)) {
            return false;
        }
        DetailEventUiState detailEventUiState = (DetailEventUiState) obj;
        return this.loading == detailEventUiState.loading && Intrinsics.areEqual(this.data, detailEventUiState.data);
    }

    @Override
    public final int hashCode() {
        int result = Boolean.hashCode(this.loading) * 31;
        WorkoutEventUiModel workoutEventUiModel = this.data;
        // A null model adds 0 to the hash.
        return result + (workoutEventUiModel == null ? 0 : workoutEventUiModel.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("DetailEventUiState(loading=");
        sb.append(this.loading);
        sb.append(", data=");
        sb.append(this.data);
        sb.append(")");
        return sb.toString();
    }
}
