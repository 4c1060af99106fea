package headers;

import Cc.WorkoutHeaderUi;
import app.chart.LineChartData;

/**
 * Header row of a health test list: its title, the screen its buttons act on (left goes back,
 * right closes), whether there are no results (the empty view shows instead of the content and
 * chart) and the results' chart.
 */
public final class HeaderData {
    public final String title;
    public final WorkoutHeaderUi actions;
    public final boolean noData;
    public final LineChartData chartData;

    public HeaderData(String title, WorkoutHeaderUi actions, boolean noData, LineChartData chartData) {
        this.title = title;
        this.actions = actions;
        this.noData = noData;
        this.chartData = chartData;
    }
}
