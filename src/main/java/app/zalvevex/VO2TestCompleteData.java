/*
 * Immutable pairing of VO2 test data with its chart. Equality is by value over both parts, and
 * hashing is consistent with that equality.
 */
package app.zalvevex;

import app.chart.LineChartData;
import kotlin.jvm.internal.Intrinsics;

import com.zalnerix.common.entities.api.healthtest.vo2test.V02TestData;

public final class VO2TestCompleteData {
    public final V02TestData vo2TestData;
    public final LineChartData lineChartData;

    public VO2TestCompleteData(V02TestData vo2TestData, LineChartData lineChartData) {
        // Both arguments must be non-null, otherwise construction throws before any field is
        // stored.
        Intrinsics.checkNotNullParameter(vo2TestData, "vO2TestData");
        Intrinsics.checkNotNullParameter(lineChartData, "lineChartData");
        this.vo2TestData = vo2TestData;
        this.lineChartData = lineChartData;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VO2TestCompleteData)) {
            return false;
        }
        VO2TestCompleteData otherData = (VO2TestCompleteData) other;
        return Intrinsics.areEqual(this.vo2TestData, otherData.vo2TestData) &&
                Intrinsics.areEqual(this.lineChartData, otherData.lineChartData);
    }

    @Override
    public int hashCode() {
        // Uses the usual multiplier of 31 over the two parts, so equal instances hash alike.
        int result = vo2TestData.hashCode();
        result = 31 * result + lineChartData.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "V02TestCompleteData(vO2TestData=" + vo2TestData +
                ", lineChartData=" + lineChartData + ")";
    }
}
