// Stand-in for MPAndroidChart (com.github.mikephil.charting), which Maven Central does not serve:
// only the members the app calls, under the package names the app imports.
package chartdata;

/** The data of a line chart (MPAndroidChart's LineData). */
public class ChartDataSetList extends ChartDataContainer {
    public ChartDataSetList() {
    }
}
