/*
 * Pairs optional line-chart data with an optional weighing-history list, both nullable, with
 * equality and hashing by content.
 */
package app.weight;

import app.chart.LineChartData;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class WeightHistoryStateWithChart {

    public final LineChartData chartData;

    public final List weighingHistoryList;

    public WeightHistoryStateWithChart(LineChartData lineChartData, List list) {
        this.chartData = lineChartData;
        this.weighingHistoryList = list;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WeightHistoryStateWithChart)) {
            return false;
        }
        WeightHistoryStateWithChart weightHistoryStateWithChart = (WeightHistoryStateWithChart) obj;
        // Intrinsics.areEqual treats two nulls as equal, so two states with both parts null match.
        return Intrinsics.areEqual(this.chartData, weightHistoryStateWithChart.chartData) && Intrinsics.areEqual(this.weighingHistoryList, weightHistoryStateWithChart.weighingHistoryList);
    }

    public final int hashCode() {
        LineChartData lineChartData = this.chartData;
        // A null part hashes as 0, so a state with both parts null hashes to 0.
        int iHashCode = (lineChartData == null ? 0 : lineChartData.hashCode()) * 31;
        List list = this.weighingHistoryList;
        return iHashCode + (list != null ? list.hashCode() : 0);
    }

    public final String toString() {
        return "StateWeigingHistory(chartData=" + this.chartData + ", weigingHistoryList=" + this.weighingHistoryList + ")";
    }
}
