/*
 * Immutable result of a weight detail load: a Pair of item lists plus two integer progress values.
 * All three fields may be null, and equals, hashCode and toString treat them by value.
 */
package app.weight;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class StateWeightDetail {
    /**
     * WeightDetailLoadContinuation puts the mapper's detail list first and the view model's
     * pendingRequests list second.
     */
    public final Pair weightDetail;
    public final Integer muscleWeightProgress;
    public final Integer greaseWeightProgress;

    public StateWeightDetail(Pair weightDetail, Integer muscleWeightProgress, Integer greaseWeightProgress) {
        this.weightDetail = weightDetail;
        this.muscleWeightProgress = muscleWeightProgress;
        this.greaseWeightProgress = greaseWeightProgress;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StateWeightDetail)) {
            return false;
        }
        StateWeightDetail that = (StateWeightDetail) other;
        if (!Intrinsics.areEqual(this.weightDetail, that.weightDetail)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.muscleWeightProgress, that.muscleWeightProgress)) {
            return false;
        }
        return Intrinsics.areEqual(this.greaseWeightProgress, that.greaseWeightProgress);
    }

    @Override
    public final int hashCode() {
        Pair weightData = this.weightDetail;
        // Each null field counts as 0 in the 31-based hash.
        int result = (weightData == null ? 0 : weightData.hashCode()) * 31;
        Integer muscleProgress = this.muscleWeightProgress;
        int result2 = (result + (muscleProgress == null ? 0 : muscleProgress.hashCode())) * 31;
        Integer greaseProgress = this.greaseWeightProgress;
        return result2 + (greaseProgress != null ? greaseProgress.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The printed labels for the two progress values differ from their field names.
        return "StateWeightDetail(weightDetail=" + this.weightDetail + ", progressbarMuscleWeightDetails=" + this.muscleWeightProgress + ", progressbarGreaseWeightDetails=" + this.greaseWeightProgress + ")";
    }
}
