/*
 * Immutable pairing of a blood-pressure result with the line chart drawn for it. Equality is by
 * value, so two instances holding equal parts compare equal and hash alike.
 */
package app.zalvevex;

import app.chart.LineChartData;
import kotlin.jvm.internal.Intrinsics;

import com.zalnerix.common.entities.uimodel.healthtest.BloodPressureInfo;

public final class BloodPressureTestCompleteData {
    public final BloodPressureInfo info;
    public final LineChartData lineChartData;

    public BloodPressureTestCompleteData(BloodPressureInfo info, LineChartData lineChartData) {
        // Both parts are required: a null argument throws before any field is set, so neither
        // field is ever null afterwards.
        Intrinsics.checkNotNullParameter(info, "info");
        Intrinsics.checkNotNullParameter(lineChartData, "lineChartData");
        this.info = info;
        this.lineChartData = lineChartData;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BloodPressureTestCompleteData)) {
            return false;
        }
        BloodPressureTestCompleteData otherData = (BloodPressureTestCompleteData) other;
        return Intrinsics.areEqual(info, otherData.info) &&
                Intrinsics.areEqual(lineChartData, otherData.lineChartData);
    }

    @Override
    public int hashCode() {
        // Combines the two hashes with the usual multiplier of 31, so instances that are equal
        // under equals also hash equal.
        int result = info.hashCode();
        result = 31 * result + lineChartData.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "BloodPressureTestCompleteData(info=" + info +
                ", lineChartData=" + lineChartData + ")";
    }
}
