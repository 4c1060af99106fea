// Stand-in for MPAndroidChart (com.github.mikephil.charting), which Maven Central does not serve:
// only the members the app calls, under the package names the app imports.
package components;

import chartdata.ChartEntry;
import charthighlight.ChartHighlight;
import chartutil.ChartPoint;
import chartviews.LineChart;

/** The view drawn over a highlighted value (MPAndroidChart's IMarker / MarkerView). */
public interface IMarker {
    void setChartView(LineChart chart);

    void refreshContent(ChartEntry e, ChartHighlight highlight);

    ChartPoint getOffset();
}
