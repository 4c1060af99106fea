// Stand-in for MPAndroidChart (com.github.mikephil.charting), which Maven Central does not serve:
// only the members the app calls, under the package names the app imports.
package chartview;

import android.content.Context;
import android.widget.RelativeLayout;
import android.widget.TextView;

import chartdata.ChartEntry;
import charthighlight.ChartHighlight;
import chartutil.ChartPoint;
import chartviews.LineChart;
import components.IMarker;

/**
 * A marker view (MPAndroidChart's MarkerView). The library inflates the marker's layout; here the
 * marker holds one TextView with the app's id "title", the only child the app's markers look up.
 */
public class BaseMarkerView extends RelativeLayout implements IMarker {
    private LineChart chartView;

    public BaseMarkerView(Context context) {
        super(context);
        TextView title = new TextView(context);
        title.setId(context.getResources().getIdentifier("title", "id", context.getPackageName()));
        addView(title);
    }

    @Override
    public void setChartView(LineChart chart) {
        this.chartView = chart;
    }

    public LineChart getChartView() {
        return chartView;
    }

    @Override
    public void refreshContent(ChartEntry e, ChartHighlight highlight) {
        measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        layout(0, 0, getMeasuredWidth(), getMeasuredHeight());
    }

    @Override
    public ChartPoint getOffset() {
        return new ChartPoint(0f, 0f);
    }
}
