/*
 * Immutable snapshot of the diet card's state, held in DietViewModel's state flow and replaced
 * whole on each change, as generateDiet does there. Equality and hashing cover all five fields. A
 * state flow skips a new value equal to the current one, so setting an identical state notifies no
 * collector.
 */
package app.diary;

import kotlin.jvm.internal.Intrinsics;

import androidx.health.platform.client.proto.OutlineHelper;

import com.zalnerix.common.entities.uimodel.diary.DietTodayData;

public final class HomeDietUiState {
    public final boolean generateDiet;
    public final DietTodayData data;
    public final boolean expiredDiet;
    public final boolean loading;
    public final boolean requestLOPD;

    /**
     * Bits of i reset arguments to defaults: 1 sets loading, 2 expiredDiet, 8 generateDiet and 16
     * requestLOPD to false, and 4 sets data to null. Mask 31 gives the all-default state
     * DietViewModel starts with. Mask 0 keeps every argument, which is how generateDiet copies the
     * current fields.
     */
    public HomeDietUiState(boolean loading, boolean expiredDiet, DietTodayData dietTodayData, boolean generateDiet, boolean requestLOPD, int i) {
        loading = (i & 1) != 0 ? false : loading;
        expiredDiet = (i & 2) != 0 ? false : expiredDiet;
        dietTodayData = (i & 4) != 0 ? null : dietTodayData;
        generateDiet = (i & 8) != 0 ? false : generateDiet;
        requestLOPD = (i & 16) != 0 ? false : requestLOPD;
        this.loading = loading;
        this.expiredDiet = expiredDiet;
        this.data = dietTodayData;
        this.generateDiet = generateDiet;
        this.requestLOPD = requestLOPD;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HomeDietUiState)) {
            return false;
        }
        HomeDietUiState homeDietUiState = (HomeDietUiState) obj;
        if ((this.loading == homeDietUiState.loading) && this.expiredDiet == homeDietUiState.expiredDiet) {
            // data goes through Intrinsics.areEqual, which treats two nulls as equal and a null
            // against a value as unequal.
            return Intrinsics.areEqual(this.data, homeDietUiState.data) && this.generateDiet == homeDietUiState.generateDiet && this.requestLOPD == homeDietUiState.requestLOPD;

        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        int hashCode = Boolean.hashCode(this.loading) * 31;
        int m = (hashCode + Boolean.hashCode(this.expiredDiet)) * 31;
        DietTodayData dietTodayData = this.data;
        // Fields fold in the order loading, expiredDiet, data, generateDiet, requestLOPD with
        // multiplier 31. A null data adds 0, so equal states hash alike.
        return Boolean.hashCode(this.requestLOPD) + ((m + (dietTodayData == null ? 0 : dietTodayData.hashCode())) * 31 + Boolean.hashCode(this.generateDiet)) * 31;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("HomeDietUiState(loading=");
        sb.append(this.loading);
        sb.append(", expiredDiet=");
        sb.append(this.expiredDiet);
        sb.append(", data=");
        sb.append(this.data);
        sb.append(", generateDiet=");
        sb.append(this.generateDiet);
        sb.append(", requestLOPD=");
        return OutlineHelper.appendBooleanAndBuild(sb, this.requestLOPD, ")");
    }
}
