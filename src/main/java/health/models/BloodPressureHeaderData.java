package health.models;

import Cc.WorkoutHeaderUi;

import app.chart.LineChartData;

/**
 * Header row of the blood pressure list: its title, the screen its buttons act on, whether the
 * results are still loading (averages and chart hidden meanwhile) and the pressures' chart.
 */
public final class BloodPressureHeaderData {
    public final String title;
    public final WorkoutHeaderUi listener;
    public final boolean isLoading;
    public final LineChartData chartData;

    public BloodPressureHeaderData(String title, WorkoutHeaderUi listener, boolean isLoading, LineChartData chartData) {
        this.title = title;
        this.listener = listener;
        this.isLoading = isLoading;
        this.chartData = chartData;
    }
}
