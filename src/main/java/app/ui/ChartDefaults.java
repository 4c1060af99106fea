/*
 * Shared closed ranges: an int range 100..290 and four float ranges starting at 1.0f and ending at
 * 200.9f, 200.9f, 99.9f and 149.9f, both ends inclusive.
 */
package app.ui;

import kotlin.ranges.ClosedFloatingPointRange;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

public abstract class ChartDefaults {
    public static final ClosedFloatingPointRange<Float> firstSpec;
    public static final ClosedFloatingPointRange<Float> fourthSpec;
    public static final ClosedFloatingPointRange<Float> secondSpec;
    public static final IntRange primaryRange = new IntRange(100, 290);
    public static final ClosedFloatingPointRange<Float> thirdSpec = RangesKt.rangeTo(1.0f, 99.9f);

    static {
        // The three ranges in the static block share the lower bound f.
        float f = 1.0f;
        firstSpec = RangesKt.rangeTo(f, 200.9f);
        secondSpec = RangesKt.rangeTo(f, 200.9f);
        fourthSpec = RangesKt.rangeTo(f, 149.9f);
    }
}
