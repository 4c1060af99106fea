// Stand-in for MPAndroidChart (com.github.mikephil.charting), which Maven Central does not serve:
// only the members the app calls, under the package names the app imports.
package chartdata;

import java.util.ArrayList;

/** The data sets a chart shows and their common bounds (MPAndroidChart's ChartData). */
public class ChartDataContainer {
    public ArrayList dataSets = new ArrayList();
    public float yMax = -Float.MAX_VALUE;
    public float yMin = Float.MAX_VALUE;
    public float xMax = -Float.MAX_VALUE;
    public float xMin = Float.MAX_VALUE;

    /** Widens the bounds to take in one data set. */
    public void calcMinMax(LineDataSet set) {
        if (set.yMax > yMax) yMax = set.yMax;
        if (set.yMin < yMin) yMin = set.yMin;
        if (set.xMax > xMax) xMax = set.xMax;
        if (set.xMin < xMin) xMin = set.xMin;
    }

    /** Recomputes the bounds from every data set. */
    public void calcMinMax() {
        yMax = -Float.MAX_VALUE;
        yMin = Float.MAX_VALUE;
        xMax = -Float.MAX_VALUE;
        xMin = Float.MAX_VALUE;
        if (dataSets == null) return;
        for (Object set : dataSets) {
            calcMinMax((LineDataSet) set);
        }
    }

    public void notifyDataChanged() {
        calcMinMax();
    }

    public void clearValues() {
        if (dataSets != null) {
            dataSets.clear();
        }
        notifyDataChanged();
    }

    public int getDataSetCount() {
        return dataSets == null ? 0 : dataSets.size();
    }
}
