/*
 * Immutable state for a centres screen: loading and request-error flags, the full and filtered
 * centre lists, and the selected centre. A change is made by building a new instance. Equality and
 * hashing go by all five values, so a state flow holding it skips a new state equal to the current
 * one.
 */
package profile;

import kotlin.jvm.internal.Intrinsics;

import com.zalnerix.common.entities.api.CentersData;
import com.zalnerix.common.entities.api.CentersDataList;

public final class CentersState {
    public final boolean loading;
    public final boolean requestError;

    public final CentersDataList listCenters;

    public final CentersDataList filterCenters;

    public final CentersData centerSelected;

    static {
        int i = CentersDataList.$stable;
    }

    // Bits of the last argument select which values fall back to their defaults
    public CentersState(boolean z, boolean z2, CentersDataList centersDataList, CentersDataList centersDataList2, CentersData centersData, int i) {
        // Example: mask 31 sets all five bits, so CentersViewModel's initial state is false, false
        // and three nulls whatever is passed. Mask 0 keeps every argument, as searchCenters uses
        // it. Mask 5 (1 and 4) resets only loading and listCenters.
        z = (i & 1) != 0 ? false : z;
        z2 = (i & 2) != 0 ? false : z2;
        centersDataList = (i & 4) != 0 ? null : centersDataList;
        centersDataList2 = (i & 8) != 0 ? null : centersDataList2;
        // Bit 16 resets the selection to null; bits above 16 have no effect.
        centersData = (i & 16) != 0 ? null : centersData;
        this.loading = z;
        this.requestError = z2;
        this.listCenters = centersDataList;
        this.filterCenters = centersDataList2;
        this.centerSelected = centersData;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CentersState)) {
            return false;
        }
        CentersState centersState = (CentersState) obj;
        // Intrinsics.areEqual treats two nulls as equal, so states with no lists and no selection
        // compare equal.
        return this.loading == centersState.loading && this.requestError == centersState.requestError && Intrinsics.areEqual(this.listCenters, centersState.listCenters) && Intrinsics.areEqual(this.filterCenters, centersState.filterCenters) && Intrinsics.areEqual(this.centerSelected, centersState.centerSelected);
    }

    @Override
    public final int hashCode() {
        int iHashCode;
        int iHashCode2 = (Boolean.hashCode(this.requestError) + (Boolean.hashCode(this.loading) * 31)) * 31;
        CentersDataList centersDataList = this.listCenters;
        // A null list or selection adds 0 to the hash, which keeps equal states, nulls included,
        // hashing alike.
        int iHashCode3 = (iHashCode2 + (centersDataList == null ? 0 : centersDataList.hashCode())) * 31;
        CentersDataList centersDataList2 = this.filterCenters;
        int iHashCode4 = (iHashCode3 + (centersDataList2 == null ? 0 : centersDataList2.hashCode())) * 31;
        CentersData centersData = this.centerSelected;
        if (centersData != null) {
            iHashCode = centersData.hashCode();
        } else {
            iHashCode = 0;
        }
        return iHashCode4 + iHashCode;
    }

    public final String toString() {
        // The output starts with "State(" rather than the class name, and the selection is
        // labelled "cencterSelected".
        return "State(loading=" + this.loading + ", requestError=" + this.requestError + ", listCenters=" + this.listCenters + ", filterCenters=" + this.filterCenters + ", cencterSelected=" + this.centerSelected + ")";
    }
}
