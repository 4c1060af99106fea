/*
 * Builds a three-band scale chosen by sex and reports its overall span; range takes the start of
 * the first band and the end of the last from a fresh ranges list.
 */
package metrics.ranges;

import callbacks.RangeOption;

import kotlin.collections.CollectionsKt;

import java.util.List;

import levels.ThresholdLevel;

import kotlin.ranges.ClosedFloatingPointRange;
import kotlin.ranges.RangesKt;

public final class ThresholdRanges {
    public final float value;

    public final int sex;

    /**
     * Takes sex before value, the reverse of the field order, so callers must pass them in this
     * order.
     */
    public ThresholdRanges(int sex, float value) {
        this.value = value;
        this.sex = sex;
    }

    public final List ranges() {
        // Loads the level enum before the list is built.
        ThresholdLevel[] levels = ThresholdLevel.values();
        // Sex 0 gets 30–49.9999, 50–64.9999 and 65–80, so range is 30 to 80; any other sex value
        // ends at 75, so range is 30 to 75.
        RangeOption[] elements = {
                new RangeOption(Integer.valueOf(2131952918), Integer.valueOf(2131099732),
                        this.sex != 0 ? this.sex != 1 ? RangesKt.rangeTo(30.0f, 44.9999f) : RangesKt.rangeTo(30.0f, 44.9999f) : RangesKt.rangeTo(30.0f, 49.9999f)),
                new RangeOption(Integer.valueOf(2131952921), Integer.valueOf(2131099731),
                        this.sex != 0 ? this.sex != 1 ? RangesKt.rangeTo(35.0f, 40.9999f) : RangesKt.rangeTo(45.0f, 59.9999f) : RangesKt.rangeTo(50.0f, 64.9999f)),
                new RangeOption(Integer.valueOf(2131952915), Integer.valueOf(2131099732),
                        this.sex != 0 ? this.sex != 1 ? RangesKt.rangeTo(60.0f, 75.0f) : RangesKt.rangeTo(60.0f, 75.0f) : RangesKt.rangeTo(65.0f, 80.0f))
        };
        return CollectionsKt.listOf(elements);
    }

    public final ClosedFloatingPointRange<Float> range() {
        return RangesKt.rangeTo(((Number) ((RangeOption) CollectionsKt.first(ranges())).range.getStart()).floatValue(), ((Number) ((RangeOption) CollectionsKt.last(ranges())).range.getEndInclusive()).floatValue());
    }
}
