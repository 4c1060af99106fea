/*
 * Immutable set of five flags for the weight detail screen: loading, and success or error for
 * saving data and for removing history. Its constructor takes a bit mask that resets chosen flags
 * to false, and equals, hashCode and toString work on all five fields.
 */
package app.weight;

import hashing.ComposeNodeReconciler;

public final class StateEvent {
    public final boolean loading;
    public final boolean saveDataSuccess;
    public final boolean saveDataError;
    public final boolean removeHistorySuccess;
    public final boolean removeHistoryError;

    public StateEvent(boolean isLoading, boolean saveDataSuccess, boolean saveDataError, boolean removeHistorySuccess, boolean removeHistoryError, int mask) {
        // Bits 1, 2, 4, 8 and 16 each force one flag to false, in field order. Mask 30 (2+4+8+16)
        // keeps only the loading argument, so (true, ..., 30) gives loading true and the rest
        // false. Mask 11 keeps saveDataError and removeHistoryError from the arguments.
        boolean loadingValue = (mask & 1) != 0 ? false : isLoading;
        boolean saveDataSuccessValue = (mask & 2) != 0 ? false : saveDataSuccess;
        boolean saveDataErrorValue = (mask & 4) != 0 ? false : saveDataError;
        boolean removeHistorySuccessValue = (mask & 8) != 0 ? false : removeHistorySuccess;
        boolean removeHistoryErrorValue = (mask & 16) != 0 ? false : removeHistoryError;
        this.loading = loadingValue;
        this.saveDataSuccess = saveDataSuccessValue;
        this.saveDataError = saveDataErrorValue;
        this.removeHistorySuccess = removeHistorySuccessValue;
        this.removeHistoryError = removeHistoryErrorValue;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StateEvent)) {
            return false;
        }
        StateEvent stateEvent = (StateEvent) other;
        if (this.loading != stateEvent.loading) {
            return false;
        }
        if (this.saveDataSuccess != stateEvent.saveDataSuccess) {
            return false;
        }
        if (this.saveDataError != stateEvent.saveDataError) {
            return false;
        }
        if (this.removeHistorySuccess != stateEvent.removeHistorySuccess) {
            return false;
        }
        return this.removeHistoryError == stateEvent.removeHistoryError;
    }

    @Override
    public final int hashCode() {
        int result = Boolean.hashCode(this.loading);
        // The first four flags are folded in field order through mixHash, with 31 at each step,
        // and the hash of removeHistoryError is added last. Events that are equal feed the same
        // inputs, so they hash alike.
        return Boolean.hashCode(this.removeHistoryError) + ComposeNodeReconciler.mixHash(this.removeHistorySuccess, ComposeNodeReconciler.mixHash(this.saveDataError, ComposeNodeReconciler.mixHash(this.saveDataSuccess, result * 31, 31), 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("StateEvent(loading=");
        sb.append(this.loading);
        // The labels printed here differ from the field names, so printed output shows these
        // labels rather than the fields.
        sb.append(", resulSaveDataSuccess=");
        sb.append(this.saveDataSuccess);
        sb.append(", resulSaveDataError=");
        sb.append(this.saveDataError);
        sb.append(", removeWeigingHistoryRegistrySuccess=");
        sb.append(this.removeHistorySuccess);
        sb.append(", removeWeigingHistoryRegistryError=");
        return androidx.health.platform.client.proto.OutlineHelper.appendBooleanAndBuild(sb, this.removeHistoryError, ")");
    }
}
