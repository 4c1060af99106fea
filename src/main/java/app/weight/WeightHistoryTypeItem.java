/*
 * One row of weighing history: date, hour and value as display text plus the id of the weight
 * record, compared by all four fields. Only the id is required; the three texts may be null.
 */
package app.weight;

import app.ui.content.DataClassHelper;
import kotlin.jvm.internal.Intrinsics;

public final class WeightHistoryTypeItem {

    public final String dateText;

    public final String hourText;

    public final String valueText;

    public final String idItemWeightData;

    public WeightHistoryTypeItem(String str, String str2, String str3, String str4) {
        // A null id throws here, which lets hashCode call idItemWeightData.hashCode with no null
        // check.
        Intrinsics.checkNotNullParameter(str4, "idItemWeightData");
        this.dateText = str;
        this.hourText = str2;
        this.valueText = str3;
        this.idItemWeightData = str4;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WeightHistoryTypeItem)) {
            return false;
        }
        WeightHistoryTypeItem weightHistoryTypeItem = (WeightHistoryTypeItem) obj;
        // Two rows are equal only when all four fields match, with nulls matching nulls.
        return Intrinsics.areEqual(this.dateText, weightHistoryTypeItem.dateText) && Intrinsics.areEqual(this.hourText, weightHistoryTypeItem.hourText) && Intrinsics.areEqual(this.valueText, weightHistoryTypeItem.valueText) && Intrinsics.areEqual(this.idItemWeightData, weightHistoryTypeItem.idItemWeightData);
    }

    public final int hashCode() {
        // A null dateText hashes as 0, since the
        // constructor accepts it.
        return this.idItemWeightData.hashCode() + DataClassHelper.combineHash(this.valueText, DataClassHelper.combineHash(this.hourText, (this.dateText == null ? 0 : this.dateText.hashCode()) * 31, 31), 31);
    }

    public final String toString() {
        StringBuilder sb2 = new StringBuilder("WeightHistoryTypeItem(dateText=");
        sb2.append(this.dateText);
        sb2.append(", hourText=");
        sb2.append(this.hourText);
        sb2.append(", valueText=");
        sb2.append(this.valueText);
        sb2.append(", idItemWeightData=");
        return androidx.health.platform.client.proto.OutlineHelper.appendAndBuild(sb2, this.idItemWeightData, ")");
    }
}
