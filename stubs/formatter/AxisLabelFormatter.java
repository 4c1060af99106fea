// Stand-in for MPAndroidChart (com.github.mikephil.charting), which Maven Central does not serve:
// only the members the app calls, under the package names the app imports.
package formatter;

/** Turns an axis value into its label (MPAndroidChart's ValueFormatter). */
public class AxisLabelFormatter {
    public String formatLabel(float value) {
        return String.valueOf(value);
    }
}
