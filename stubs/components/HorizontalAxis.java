// Stand-in for MPAndroidChart (com.github.mikephil.charting), which Maven Central does not serve:
// only the members the app calls, under the package names the app imports.
package components;

/**
 * The X axis (MPAndroidChart's XAxis). The app stores the position as an int, the XAxisPosition
 * ordinal plus one (R8's unboxed enum), so 2 is BOTTOM.
 */
public class HorizontalAxis extends AxisBase {
    public static final int TOP = 1;
    public static final int BOTTOM = 2;
    public static final int BOTH_SIDED = 3;
    public static final int TOP_INSIDE = 4;
    public static final int BOTTOM_INSIDE = 5;

    public int position = TOP;
}
