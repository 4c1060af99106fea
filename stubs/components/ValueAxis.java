// Stand-in for MPAndroidChart (com.github.mikephil.charting), which Maven Central does not serve:
// only the members the app calls, under the package names the app imports.
package components;

/** A Y axis (MPAndroidChart's YAxis), left or right of the chart. */
public class ValueAxis extends AxisBase {
    public enum AxisDependency {
        LEFT, RIGHT
    }

    public final AxisDependency axisDependency;
    public boolean drawZeroLine = false;

    public ValueAxis(AxisDependency axisDependency) {
        this.axisDependency = axisDependency;
    }
}
