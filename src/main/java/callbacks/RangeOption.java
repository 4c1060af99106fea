package callbacks;

import kotlin.ranges.ClosedFloatingPointRange;

/**
 * One band of a health metric's scale: its label (string resource), its colour (color resource)
 * and the values it covers.
 */
public final class RangeOption {
    public final Integer labelRes;
    public final Integer colorRes;
    public final ClosedFloatingPointRange<Float> range;

    public RangeOption(Integer labelRes, Integer colorRes, ClosedFloatingPointRange<Float> range) {
        this.labelRes = labelRes;
        this.colorRes = colorRes;
        this.range = range;
    }
}
