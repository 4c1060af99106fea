/*
 * Immutable state for a super series screen: a loading flag, a workout summary, the list of items
 * and a title. Equality covers all four fields, and the hash is folded from them in the same
 * order.
 */
package app.workout2;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import app.workout4.BasicDataWorkout;

import java.util.List;

public final class SuperSerieUiState {
    public final boolean loading;
    public final BasicDataWorkout basicDataWorkout;
    public final List superSerieItems;
    public final String superSerieTitle;

    /**
     * Bits 1, 4 and 8 of i swap in false, an empty list and an empty title for z, list and str; no
     * argument feeds basicDataWorkout, which always starts as a default BasicDataWorkout.
     */
    public SuperSerieUiState(boolean z, List list, String str, int i) {
        boolean z2 = (i & 1) != 0 ? false : z;
        BasicDataWorkout basicDataWorkout = new BasicDataWorkout(null, null, null, null, false, 63);
        List items = (i & 4) != 0 ? CollectionsKt.emptyList() : list;
        String str2 = (i & 8) != 0 ? "" : str;
        // The null checks run after the defaults are applied, so a null list passes when bit 4 is
        // set but fails the check otherwise.
        Intrinsics.checkNotNullParameter(items, "superSerieItems");
        Intrinsics.checkNotNullParameter(str2, "superSerieTitle");
        this.loading = z2;
        this.basicDataWorkout = basicDataWorkout;
        this.superSerieItems = items;
        this.superSerieTitle = str2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SuperSerieUiState)) {
            return false;
        }
        SuperSerieUiState superSerieUiState = (SuperSerieUiState) obj;
        return this.loading == superSerieUiState.loading && Intrinsics.areEqual(this.basicDataWorkout, superSerieUiState.basicDataWorkout) && Intrinsics.areEqual(this.superSerieItems, superSerieUiState.superSerieItems) && Intrinsics.areEqual(this.superSerieTitle, superSerieUiState.superSerieTitle);
    }

    @Override
    public final int hashCode() {
        return this.superSerieTitle.hashCode() + tvi.webrtc.OutlinedCode.addHashCode(this.superSerieItems, (this.basicDataWorkout.hashCode() + (Boolean.hashCode(this.loading) * 31)) * 31, 31);
    }

    @Override
    public final String toString() {
        // The text label reads State rather than the class name.
        return "State(loading=" + this.loading + ", basicDataWorkout=" + this.basicDataWorkout + ", superSerieItems=" + this.superSerieItems + ", superSerieTitle=" + this.superSerieTitle + ")";
    }
}
