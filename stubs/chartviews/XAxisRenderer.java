// Stand-in for MPAndroidChart (com.github.mikephil.charting), which Maven Central does not serve:
// only the members the app calls, under the package names the app imports.
package chartviews;

import chartutils.ChartViewport;
import chartutils.ValueTransformer;
import components.HorizontalAxis;

/**
 * Draws the X axis labels (MPAndroidChart's XAxisRenderer). The stand-in chart draws no labels, so
 * it only keeps what it was built with.
 */
public class XAxisRenderer {
    public final ChartViewport viewPortHandler;
    public final HorizontalAxis xAxis;
    public final ValueTransformer transformer;

    public XAxisRenderer(ChartViewport viewPortHandler, HorizontalAxis xAxis, ValueTransformer transformer) {
        this.viewPortHandler = viewPortHandler;
        this.xAxis = xAxis;
        this.transformer = transformer;
    }
}
