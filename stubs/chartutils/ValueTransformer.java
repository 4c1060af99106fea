// Stand-in for MPAndroidChart (com.github.mikephil.charting), which Maven Central does not serve:
// only the members the app calls, under the package names the app imports.
package chartutils;

/** Maps values of one axis to pixels (MPAndroidChart's Transformer). */
public class ValueTransformer {
    public final ChartViewport viewPortHandler;

    public ValueTransformer(ChartViewport viewPortHandler) {
        this.viewPortHandler = viewPortHandler;
    }
}
