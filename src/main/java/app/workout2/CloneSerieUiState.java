/*
 * Immutable screen state pairing a loading flag with an optional selected series; equality, hash
 * and text all cover both fields, so two states built from equal series compare equal.
 */
package app.workout2;

import kotlin.jvm.internal.Intrinsics;

import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSeries;

public final class CloneSerieUiState {
    public final boolean loading;
    public final WorkoutSeries selectedSerie;

    /**
     * Bit 1 of i replaces z with false and bit 2 replaces workoutSeries with null; for example i =
     * 3 yields loading false and no series, whatever is passed.
     */
    public CloneSerieUiState(boolean z, WorkoutSeries workoutSeries, int i) {
        this.loading = (i & 1) != 0 ? false : z;
        this.selectedSerie = (i & 2) != 0 ? null : workoutSeries;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CloneSerieUiState)) {
            return false;
        }
        CloneSerieUiState cloneSerieUiState = (CloneSerieUiState) obj;
        return this.loading == cloneSerieUiState.loading && Intrinsics.areEqual(this.selectedSerie, cloneSerieUiState.selectedSerie);
    }

    @Override
    public final int hashCode() {
        // The hash is 31 times the flag's hash plus the series hash, with 0 standing for a null
        // series.
        int hashCode = Boolean.hashCode(this.loading);
        WorkoutSeries workoutSeries = this.selectedSerie;
        return (hashCode * 31) + (workoutSeries == null ? 0 : workoutSeries.hashCode());
    }

    @Override
    public final String toString() {
        return "CloneSerieUiState(loading=" + this.loading + ", selectedSerie=" + this.selectedSerie + ")";
    }
}
