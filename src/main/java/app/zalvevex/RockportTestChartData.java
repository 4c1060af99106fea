/*
 * Holds a Rockport test result together with its chart. Both are required, and the final fields
 * mean neither can be replaced after construction.
 */
package app.zalvevex;

import app.chart.LineChartData;
import kotlin.jvm.internal.Intrinsics;

import com.zalnerix.common.entities.api.healthtest.rockportTest.RockportTestData;

public final class RockportTestChartData {
    public final RockportTestData rockportTestData;
    public final LineChartData lineChartData;

    public RockportTestChartData(RockportTestData rockportTestData, LineChartData lineChartData) {
        Intrinsics.checkNotNullParameter(rockportTestData, "rockportTestData");
        Intrinsics.checkNotNullParameter(lineChartData, "lineChartData");
        this.rockportTestData = rockportTestData;
        this.lineChartData = lineChartData;
    }
}
