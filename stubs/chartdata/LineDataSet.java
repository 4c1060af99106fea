// Stand-in for MPAndroidChart (com.github.mikephil.charting), which Maven Central does not serve:
// only the members the app calls, under the package names the app imports.
package chartdata;

import components.ValueAxis;

import java.util.ArrayList;
import java.util.List;

/** The entries of one line and how it is drawn (MPAndroidChart's LineDataSet). */
public class LineDataSet {
    public final List entries;
    public float lineWidth = 2.5f;
    public float circleRadius = 8f;
    public boolean drawCircleHole = true;
    public boolean drawValues = true;
    public boolean drawHorizontalHighlight = true;
    public boolean drawVerticalHighlight = true;
    public ValueAxis.AxisDependency axisDependency = ValueAxis.AxisDependency.LEFT;
    public List<Integer> colors = new ArrayList<>();
    public List<Integer> circleColors = new ArrayList<>();
    public float yMin = Float.MAX_VALUE;
    public float yMax = -Float.MAX_VALUE;
    public float xMin = Float.MAX_VALUE;
    public float xMax = -Float.MAX_VALUE;

    public LineDataSet(List entries) {
        this.entries = entries == null ? new ArrayList() : entries;
        calcMinMax();
    }

    public void calcMinMax() {
        yMin = Float.MAX_VALUE;
        yMax = -Float.MAX_VALUE;
        xMin = Float.MAX_VALUE;
        xMax = -Float.MAX_VALUE;
        for (Object o : entries) {
            ChartEntry e = (ChartEntry) o;
            yMin = Math.min(yMin, e.y);
            yMax = Math.max(yMax, e.y);
            xMin = Math.min(xMin, e.x);
            xMax = Math.max(xMax, e.x);
        }
    }

    public int getEntryCount() {
        return entries.size();
    }
}
