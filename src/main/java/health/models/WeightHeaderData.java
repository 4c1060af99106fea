package health.models;

import app.chart.LineChartData;

import listeners.NavigationListener;

/**
 * Header row of the weighing history: its title, the screen its buttons act on, whether the history
 * is still loading (the chart is hidden meanwhile) and the chart of the selected measure.
 */
public final class WeightHeaderData {
    public final String title;
    public final NavigationListener listener;
    public final boolean isLoading;
    public final LineChartData chartData;

    public WeightHeaderData(String title, NavigationListener listener, boolean isLoading, LineChartData chartData) {
        this.title = title;
        this.listener = listener;
        this.isLoading = isLoading;
        this.chartData = chartData;
    }
}
