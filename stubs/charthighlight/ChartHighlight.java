// Stand-in for MPAndroidChart (com.github.mikephil.charting), which Maven Central does not serve:
// only the members the app calls, under the package names the app imports.
package charthighlight;

/** The highlighted point of a chart (MPAndroidChart's Highlight). */
public class ChartHighlight {
    public final float x;
    public final float y;

    public ChartHighlight(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
