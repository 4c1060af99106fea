// Stand-in for MPAndroidChart (com.github.mikephil.charting), which Maven Central does not serve:
// only the members the app calls, under the package names the app imports.
package chartutils;

/** The chart's drawing area (MPAndroidChart's ViewPortHandler): its size and extra offsets. */
public class ChartViewport {
    public float chartWidth;
    public float chartHeight;
    public float extraBottomOffset;
}
