/*
 * Immutable UI state pairing a list of health data with a list of health statuses, with equality
 * and hashing by the content of both lists.
 */
package app.weight;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class WeightHealthDataState {

    public final List healthData;

    public final List healthStatus;

    public WeightHealthDataState(List list, List list2) {
        // Both lists are required; a null throws before any field is set.
        Intrinsics.checkNotNullParameter(list, "healthData");
        Intrinsics.checkNotNullParameter(list2, "healthStatus");
        this.healthData = list;
        this.healthStatus = list2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WeightHealthDataState)) {
            return false;
        }
        WeightHealthDataState weightHealthDataState = (WeightHealthDataState) obj;
        return Intrinsics.areEqual(this.healthData, weightHealthDataState.healthData) && Intrinsics.areEqual(this.healthStatus, weightHealthDataState.healthStatus);
    }

    public final int hashCode() {
        // Equals 31 times healthData's hash plus healthStatus's hash, so swapping the two lists
        // changes the result.
        return this.healthStatus.hashCode() + (this.healthData.hashCode() * 31);
    }

    public final String toString() {
        return "WeightDataProUiState(healthData=" + this.healthData + ", healthStatus=" + this.healthStatus + ")";
    }
}
