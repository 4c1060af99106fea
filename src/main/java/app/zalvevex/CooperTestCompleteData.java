/*
 * Pairs a Cooper test result with the line chart built from it, as an immutable value whose
 * equality, hash and text form come from both fields.
 */
package app.zalvevex;

import com.zalnerix.common.entities.api.healthtest.cooperTest.CooperTestData;

import app.chart.LineChartData;
import kotlin.jvm.internal.Intrinsics;

public final class CooperTestCompleteData {
    public final CooperTestData cooperTestData;
    public final LineChartData lineChartData;

    public CooperTestCompleteData(CooperTestData cooperTestData, LineChartData lineChartData) {
        // Both parts are checked for null here, which lets equals and hashCode read them without
        // further checks.
        Intrinsics.checkNotNullParameter(cooperTestData, "cooperTestData");
        Intrinsics.checkNotNullParameter(lineChartData, "lineChartData");
        this.cooperTestData = cooperTestData;
        this.lineChartData = lineChartData;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CooperTestCompleteData)) {
            return false;
        }
        CooperTestCompleteData cooperTestCompleteData = (CooperTestCompleteData) obj;
        // Two instances are equal when both the test data and the chart are equal by their own
        // equals.
        return Intrinsics.areEqual(this.cooperTestData, cooperTestCompleteData.cooperTestData) && Intrinsics.areEqual(this.lineChartData, cooperTestCompleteData.lineChartData);
    }

    public int hashCode() {
        // Combines the two hashes as cooperTestData * 31 + lineChartData; for example, hashes 3
        // and 2 give 95, so equal pairs hash alike.
        return this.lineChartData.hashCode() + (this.cooperTestData.hashCode() * 31);
    }

    public String toString() {
        return "CooperTestCompleteData(cooperTestData=" + this.cooperTestData + ", lineChartData=" + this.lineChartData + ")";
    }
}
