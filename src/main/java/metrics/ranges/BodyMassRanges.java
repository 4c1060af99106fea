/*
 * Supplies fixed banded scales for body mass, one for adults and one for children. Each is a list
 * of RangeOption entries pairing two integer values with a closed float band, in ascending order.
 * adultRange and childRange span the whole scale by taking the start of the first band and the end
 * of the last, so they depend on that ordering. Each call builds a fresh list.
 */
package metrics.ranges;

import callbacks.RangeOption;

import kotlin.collections.CollectionsKt;

import java.util.List;

import levels.BmiLevel;
import levels.ChildBmiLevel;

import kotlin.ranges.ClosedFloatingPointRange;
import kotlin.ranges.RangesKt;

public final class BodyMassRanges {
    public final float value;

    public BodyMassRanges(float value) {
        this.value = value;
    }

    public static List adultBmiRanges() {
        // Loads the level enum before the list is built.
        BmiLevel[] levels = BmiLevel.values();
        // Adult bands are 0–18.5999, 18.6–24.9999, 25–29.9999 and 30–50; each band ends just below
        // the next start, so 22.0 lands only in the second and 25.0 only in the third. The first
        // and third options share the same second integer value.
        return CollectionsKt.listOf(
                new RangeOption[]{
                        new RangeOption(
                                Integer.valueOf(2131952918),
                                Integer.valueOf(2131099732),
                                RangesKt.rangeTo(0.0f, 18.5999f)),
                        new RangeOption(
                                Integer.valueOf(2131952921),
                                Integer.valueOf(2131099731),
                                RangesKt.rangeTo(18.6f, 24.9999f)),
                        new RangeOption(
                                Integer.valueOf(2131952922),
                                Integer.valueOf(2131099732),
                                RangesKt.rangeTo(25.0f, 29.9999f)),
                        new RangeOption(
                                Integer.valueOf(2131952920),
                                Integer.valueOf(2131099721),
                                RangesKt.rangeTo(30.0f, 50.0f))
                }
        );
    }

    public static List childBmiRanges() {
        // Loads the level enum before the list is built.
        ChildBmiLevel[] levels = ChildBmiLevel.values();
        // Child bands are 1–4.9999, 5–9.9999, 10–14.9999 and 15–20; unlike the adult scale, this
        // one starts at 1 rather than 0.
        return CollectionsKt.listOf(
                new RangeOption[]{
                        new RangeOption(
                                Integer.valueOf(2131952914),
                                Integer.valueOf(2131099731),
                                RangesKt.rangeTo(1.0f, 4.9999f)),
                        new RangeOption(
                                Integer.valueOf(2131953179),
                                Integer.valueOf(2131099728),
                                RangesKt.rangeTo(5.0f, 9.9999f)),
                        new RangeOption(
                                Integer.valueOf(2131952916),
                                Integer.valueOf(2131099732),
                                RangesKt.rangeTo(10.0f, 14.9999f)),
                        new RangeOption(
                                Integer.valueOf(2131952913),
                                Integer.valueOf(2131099721),
                                RangesKt.rangeTo(15.0f, 20.0f))
                }
        );
    }

    public static ClosedFloatingPointRange<Float> adultRange() {
        // Builds the adult list twice, once for the first band's start and once for the last
        // band's end, giving 0.0 to 50.0. The bounds come back boxed, hence the Number casts.
        return RangesKt.rangeTo(
                ((Number)
                        ((RangeOption) CollectionsKt.first(adultBmiRanges())).range.getStart())
                        .floatValue(),
                ((Number)
                        ((RangeOption)
                                CollectionsKt.last(
                                        adultBmiRanges()))
                                .range.getEndInclusive()).floatValue()
        );
    }

    public static ClosedFloatingPointRange<Float> childRange() {
        // Same approach over the child list, giving 1.0 to 20.0. Reordering the list would change
        // this result, and an empty list would make first or last throw.
        return RangesKt.rangeTo(
                ((Number)
                        ((RangeOption) CollectionsKt.first(childBmiRanges())).range.getStart())
                        .floatValue(),
                ((Number)
                        ((RangeOption)
                                CollectionsKt.last(
                                        childBmiRanges()))
                                .range.getEndInclusive()).floatValue()
        );
    }
}
