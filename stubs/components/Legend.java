// Stand-in for MPAndroidChart (com.github.mikephil.charting), which Maven Central does not serve:
// only the members the app calls, under the package names the app imports.
package components;

import android.graphics.Typeface;

/** The chart's legend (MPAndroidChart's Legend). */
public class Legend {
    public boolean enabled = true;
    public Typeface typeface;
}
