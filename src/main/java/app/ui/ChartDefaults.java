package app.ui;

import app.ranges.FloatBounds;
import app.ranges.IntStepRange;

/**
 * Shared numeric bounds for the chart inputs.
 */
public abstract class ChartDefaults {
    public static final FloatBounds firstSpec;
    public static final FloatBounds fourthSpec;
    public static final FloatBounds secondSpec;
    public static final IntStepRange primaryRange = new IntStepRange(100, 290, 1);
    public static final FloatBounds thirdSpec = new FloatBounds(1.0f, 99.9f);

    static {
        // Each float bound shares the same lower limit of 1.0.
        float f = 1.0f;
        firstSpec = new FloatBounds(f, 200.9f);
        secondSpec = new FloatBounds(f, 200.9f);
        fourthSpec = new FloatBounds(f, 149.9f);
    }
}
