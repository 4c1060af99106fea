// Stand-in for MPAndroidChart (com.github.mikephil.charting), which Maven Central does not serve:
// only the members the app calls, under the package names the app imports.
package components;

/** The chart's description text (MPAndroidChart's Description). */
public class Description {
    public boolean enabled = true;
    public String text = "Description Label";
}
