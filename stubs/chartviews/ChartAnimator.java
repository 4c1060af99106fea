// Stand-in for MPAndroidChart (com.github.mikephil.charting), which Maven Central does not serve:
// only the members the app calls, under the package names the app imports.
package chartviews;

import android.animation.ValueAnimator;

/**
 * The chart's animation phases (MPAndroidChart's ChartAnimator): an ObjectAnimator drives phaseX
 * from 0 to 1 and [listener] redraws the chart on every frame.
 */
public class ChartAnimator {
    public final ValueAnimator.AnimatorUpdateListener listener;
    private float phaseX = 1f;

    public ChartAnimator(ValueAnimator.AnimatorUpdateListener listener) {
        this.listener = listener;
    }

    public float getPhaseX() {
        return phaseX;
    }

    public void setPhaseX(float phaseX) {
        this.phaseX = Math.max(0f, Math.min(1f, phaseX));
    }
}
