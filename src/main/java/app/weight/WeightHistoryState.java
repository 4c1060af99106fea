/*
 * Three flags for a weighing-history screen, loading and the two outcomes of removing a history
 * entry, compared and hashed by value.
 */
package app.weight;

public final class WeightHistoryState {
    public final boolean loading;
    public final boolean removeHistorySuccess;
    public final boolean removeHistoryError;

    public WeightHistoryState(boolean z10, boolean z11, int mask) {
        // Bit 1 of mask forces loading to false and bit 4 forces removeHistoryError to false;
        // otherwise the arguments are kept. Example: (true, true, 4) gives loading true and error
        // false, while bit 2 changes nothing.
        boolean loadingValue = (mask & 1) != 0 ? false : z10;
        boolean errorValue = (mask & 4) != 0 ? false : z11;
        this.loading = loadingValue;
        // Always false; no constructor argument sets it.
        this.removeHistorySuccess = false;
        this.removeHistoryError = errorValue;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WeightHistoryState)) {
            return false;
        }
        WeightHistoryState weightHistoryState = (WeightHistoryState) obj;
        return this.loading == weightHistoryState.loading && this.removeHistorySuccess == weightHistoryState.removeHistorySuccess && this.removeHistoryError == weightHistoryState.removeHistoryError;
    }

    public final int hashCode() {
        return Boolean.hashCode(this.removeHistoryError) + (Boolean.hashCode(this.loading) * 31 + Boolean.hashCode(this.removeHistorySuccess)) * 31;
    }

    public final String toString() {
        StringBuilder sb2 = new StringBuilder("StateEvent(loading=");
        sb2.append(this.loading);
        sb2.append(", removeWeigingHistoryRegistrySuccess=");
        sb2.append(this.removeHistorySuccess);
        sb2.append(", removeWeigingHistoryRegistryError=");
        return androidx.health.platform.client.proto.OutlineHelper.appendBooleanAndBuild(sb2, this.removeHistoryError, ")");
    }
}
