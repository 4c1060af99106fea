package bodyfat;

import callbacks.RangeOption;

import kotlin.collections.CollectionsKt;

import java.util.List;

import kotlin.ranges.ClosedFloatingPointRange;
import kotlin.ranges.RangesKt;

/**
 * Body-fat percentage bands by sex (0 man, 1 woman, as MeasureRanges and ThresholdRanges read it)
 * and age. Written for the weight detail's body-fat status (WeightDetailLoadContinuation): no file
 * held it. The figures are the healthy body-fat ranges of Gallagher D. et al., "Healthy percentage
 * body fat ranges: an approach for developing guidelines based on body mass index", Am J Clin Nutr
 * 2000;72:694-701 (under-fat, healthy, overweight, obese; ages 20-39, 40-59 and 60-79). An age
 * under 40 (under 20 too) takes the 20-39 bands, 60 or more the 60-79 ones; any sex other than 0
 * takes the women's bands.
 */
public final class BodyFatRanges {
    public final int sex;

    public final float value;

    public final int age;

    public BodyFatRanges(int sex, float value, int age) {
        this.sex = sex;
        this.value = value;
        this.age = age;
    }

    /**
     * Four ascending bands with the labels and colours of the adult BMI bands (low, normal,
     * overweight, obesity); upper bounds end at .9999 as in the other ranges.
     */
    public final List ranges() {
        // Lower bounds of the healthy, overweight and obese bands (Gallagher et al. 2000).
        float[] bounds;
        if (sex == 0) {
            bounds = age < 40 ? new float[]{8.0f, 20.0f, 25.0f} : age < 60 ? new float[]{11.0f, 22.0f, 28.0f} : new float[]{13.0f, 25.0f, 30.0f};
        } else {
            bounds = age < 40 ? new float[]{21.0f, 33.0f, 39.0f} : age < 60 ? new float[]{23.0f, 34.0f, 40.0f} : new float[]{24.0f, 36.0f, 42.0f};
        }
        return CollectionsKt.listOf(new RangeOption[]{
                new RangeOption(Integer.valueOf(2131952918), Integer.valueOf(2131099732), RangesKt.rangeTo(0.0f, bounds[0] - 0.0001f)),
                new RangeOption(Integer.valueOf(2131952921), Integer.valueOf(2131099731), RangesKt.rangeTo(bounds[0], bounds[1] - 0.0001f)),
                new RangeOption(Integer.valueOf(2131952922), Integer.valueOf(2131099732), RangesKt.rangeTo(bounds[1], bounds[2] - 0.0001f)),
                new RangeOption(Integer.valueOf(2131952920), Integer.valueOf(2131099721), RangesKt.rangeTo(bounds[2], 60.0f))
        });
    }

    /** From the first band's start to the last band's end: 0 to 60. */
    public final ClosedFloatingPointRange<Float> range() {
        return RangesKt.rangeTo(((Number) ((RangeOption) CollectionsKt.first(ranges())).range.getStart()).floatValue(), ((Number) ((RangeOption) CollectionsKt.last(ranges())).range.getEndInclusive()).floatValue());
    }
}
