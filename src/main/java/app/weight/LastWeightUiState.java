/*
 * Immutable snapshot for the last weight screen: a loading flag and the current weight data, which
 * may be null. The constructor's mask replaces arguments with defaults, and equals, hashCode and
 * toString compare and print both fields by value.
 */
package app.weight;

import kotlin.jvm.internal.Intrinsics;

import com.zalnerix.common.entities.api.home.CurrentWeightData;

public final class LastWeightUiState {
    public final boolean loading;
    public final CurrentWeightData currentWeightData;

    public LastWeightUiState(boolean loading, CurrentWeightData currentWeightData, int mask) {
        // Bit 1 forces loading to false and bit 2 forces the data to null, so mask 3 gives (false,
        // null) whatever is passed.
        boolean loadingValue = (mask & 1) != 0 ? false : loading;
        CurrentWeightData currentWeightDataValue = (mask & 2) != 0 ? null : currentWeightData;
        this.loading = loadingValue;
        this.currentWeightData = currentWeightDataValue;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LastWeightUiState)) {
            return false;
        }
        LastWeightUiState that = (LastWeightUiState) other;
        if (this.loading != that.loading) {
            return false;
        }
        return Intrinsics.areEqual(this.currentWeightData, that.currentWeightData);
    }

    @Override
    public final int hashCode() {
        int result = Boolean.hashCode(this.loading);
        CurrentWeightData weightData = this.currentWeightData;
        // Null data counts as 0 in the hash.
        return (result * 31) + (weightData == null ? 0 : weightData.hashCode());
    }

    @Override
    public final String toString() {
        return "LastWeightUiState(loading=" + this.loading + ", currentWeightData=" + this.currentWeightData + ")";
    }
}
