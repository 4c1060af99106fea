/*
 * Holds a flexibility test result together with its line chart, as an immutable value whose
 * equality, hash and string form come from both fields.
 */
package app.zalvevex;

import com.zalnerix.common.entities.api.healthtest.flexibility.FlexibilityTestData;

import app.chart.LineChartData;
import kotlin.jvm.internal.Intrinsics;

public final class FlexibilityTestCompleteData {
    public final FlexibilityTestData flexibilityTestData;
    public final LineChartData lineChartData;

    public FlexibilityTestCompleteData(FlexibilityTestData flexibilityTestData, LineChartData lineChartData) {
        // The null checks here let equals and hashCode read both fields directly.
        Intrinsics.checkNotNullParameter(flexibilityTestData, "flexibilityTestData");
        Intrinsics.checkNotNullParameter(lineChartData, "lineChartData");
        this.flexibilityTestData = flexibilityTestData;
        this.lineChartData = lineChartData;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FlexibilityTestCompleteData)) {
            return false;
        }
        FlexibilityTestCompleteData flexibilityTestCompleteData = (FlexibilityTestCompleteData) obj;
        // Two instances are equal only when both the test data and the chart are equal by their
        // own equals.
        return Intrinsics.areEqual(this.flexibilityTestData, flexibilityTestCompleteData.flexibilityTestData) && Intrinsics.areEqual(this.lineChartData, flexibilityTestCompleteData.lineChartData);
    }

    public int hashCode() {
        // The hash is flexibilityTestData * 31 + lineChartData; for example, hashes 4 and 1 give
        // 125.
        return this.lineChartData.hashCode() + (this.flexibilityTestData.hashCode() * 31);
    }

    public String toString() {
        return "FlexibilityTestCompleteData(flexibilityTestData=" + this.flexibilityTestData + ", lineChartData=" + this.lineChartData + ")";
    }
}
