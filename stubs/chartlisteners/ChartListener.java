// Stand-in for MPAndroidChart (com.github.mikephil.charting), which Maven Central does not serve:
// only the members the app calls, under the package names the app imports.
package chartlisteners;

import chartdata.ChartEntry;

/** Told when the user selects a value (MPAndroidChart's OnChartValueSelectedListener). */
public interface ChartListener {
    void onValueSelected(ChartEntry entry);
}
