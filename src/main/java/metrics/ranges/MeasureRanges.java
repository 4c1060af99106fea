/*
 * Picks a three-band scale for a body measurement from sex and age, and reports the span it
 * covers. ranges builds the bands from the sex and age fields on each call, and range reads the
 * first band's start and the last band's end from it. The unit is checked non-null and stored, but
 * the band limits do not vary with it.
 */
package metrics.ranges;

import kotlin.jvm.internal.Intrinsics;

import callbacks.RangeOption;

import kotlin.collections.CollectionsKt;

import java.util.List;

import levels.MeasureLevel;

import kotlin.ranges.ClosedFloatingPointRange;
import kotlin.ranges.RangesKt;

public final class MeasureRanges {

    public final float value;

    public final int sex;

    public final int age;

    public final String unit;

    public MeasureRanges(float value, int sex, int age, String unit) {
        Intrinsics.checkNotNullParameter(unit, "unit");
        this.value = value;
        this.sex = sex;
        this.age = age;
        this.unit = unit;
    }

    public final List ranges() {
        RangeOption[] elements;

        // Loads the level enum before the list is built.
        MeasureLevel[] levels = MeasureLevel.values();
        // For sex 0 the age brackets are under 40, 40–59 and 60 or more; for example, age 45 gives
        // 0–39.9999, 40–49.9999 and 50–90. Sex 1 uses lower limits, such as 0–32.9999, 33–37.9999
        // and 38–71 at the same age. A negative age falls through to the under-40 bands, and any
        // other sex value takes fixed bands whatever the age.
        elements = new RangeOption[]{new RangeOption(Integer.valueOf(2131952918), Integer.valueOf(2131099732),
                sex != 0 ? sex != 1 ? RangesKt.rangeTo(0.0f, 34.9999f) : age >= 0 && age < 40 ? RangesKt.rangeTo(0.0f, 34.9999f) : 40 <= age && age < 60 ? RangesKt.rangeTo(0.0f, 32.9999f) : age >= 60 ? RangesKt.rangeTo(0.0f,
                        27.9999f) : RangesKt.rangeTo(0.0f, 34.9999f) : age >= 0 && age < 40 ? RangesKt.rangeTo(0.0f,
                        42.9999f) : 40 <= age && age < 60 ? RangesKt.rangeTo(0.0f, 39.9999f) : age >= 60 ? RangesKt.rangeTo(0.0f,
                        37.9999f) : RangesKt.rangeTo(0.0f, 42.9999f)),
                new RangeOption(Integer.valueOf(2131953179), Integer.valueOf(2131099728),
                        sex != 0 ? sex != 1 ? RangesKt.rangeTo(35.0f, 40.9999f) : age >= 0 && age < 40 ? RangesKt.rangeTo(35.0f, 40.9999f) : 40 <= age && age < 60 ? RangesKt.rangeTo(33.0f, 37.9999f) : age >= 60 ? RangesKt.rangeTo(28.0f,
                        32.9999f) : RangesKt.rangeTo(35.0f, 40.9999f) : age >= 0 && age < 40 ? RangesKt.rangeTo(43.0f,
                        55.9999f) : 40 <= age && age < 60 ? RangesKt.rangeTo(40.0f, 49.9999f) : age >= 60 ? RangesKt.rangeTo(38.0f,
                        56.9999f) : RangesKt.rangeTo(43.0f, 55.9999f)),
                new RangeOption(Integer.valueOf(2131952914), Integer.valueOf(2131099731), sex != 0 ? sex != 1 ? RangesKt.rangeTo(56.0f, 99.0f) : age >= 0 && age < 40 ? RangesKt.rangeTo(41.0f,
                        76.0f) : 40 <= age && age < 60 ? RangesKt.rangeTo(38.0f, 71.0f) : age >= 60 ? RangesKt.rangeTo(33.0f,
                        61.0f) : RangesKt.rangeTo(41.0f, 76.0f) : age >= 0 && age < 40 ? RangesKt.rangeTo(56.0f,
                        99.0f) : 40 <= age && age < 60 ? RangesKt.rangeTo(50.0f, 90.0f) : age >= 60 ? RangesKt.rangeTo(57.0f,
                        95.0f) : RangesKt.rangeTo(56.0f, 99.0f))};
        return CollectionsKt.listOf(elements);
    }

    public final ClosedFloatingPointRange<Float> range() {
        // With sex 0 and age 45 this gives 0.0 to 90.0; ranges runs twice here.
        return RangesKt.rangeTo(((Number) ((RangeOption) CollectionsKt.first(ranges())).range.getStart()).floatValue(), ((Number) ((RangeOption) CollectionsKt.last(ranges())).range.getEndInclusive()).floatValue());
    }
}
