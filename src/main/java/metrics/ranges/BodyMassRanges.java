package metrics.ranges;

import callbacks.RangeOption;

import ch.q_2;

import java.util.List;

import levels.BmiLevel;
import levels.ChildBmiLevel;

import uh.e_2;

public final class BodyMassRanges {
    public final float value;

    public BodyMassRanges(float value) {
        this.value = value;
    }

    /**
     * Four adult bands in ascending order with no gaps at one-decimal precision, e.g. 18.5999 ends
     * the first band and 18.6 starts the next.
     */
    public static List adultBmiRanges() {
        // Loads the level enum before the list is built.
        BmiLevel[] levels = BmiLevel.values();
        // The order matters: adultRange takes its minimum from the first element and its maximum
        // from the last.
        return O5.a_2.B0(
                new RangeOption[]{
                        new RangeOption(
                                Integer.valueOf(2131952918),
                                Integer.valueOf(2131099732),
                                new e_2(0.0f, 18.5999f)),
                        new RangeOption(
                                Integer.valueOf(2131952921),
                                Integer.valueOf(2131099731),
                                new e_2(18.6f, 24.9999f)),
                        new RangeOption(
                                Integer.valueOf(2131952922),
                                Integer.valueOf(2131099732),
                                new e_2(25.0f, 29.9999f)),
                        new RangeOption(
                                Integer.valueOf(2131952920),
                                Integer.valueOf(2131099721),
                                new e_2(30.0f, 50.0f))
                }
        );
    }

    /**
     * Four ascending bands from 1 to 20; upper bounds end at .9999 so a value such as 4.99 falls
     * in the first band and 5.0 in the second.
     */
    public static List childBmiRanges() {
        // Loads the level enum before the list is built.
        ChildBmiLevel[] levels = ChildBmiLevel.values();
        return O5.a_2.B0(
                new RangeOption[]{
                        new RangeOption(
                                Integer.valueOf(2131952914),
                                Integer.valueOf(2131099731),
                                new e_2(1.0f, 4.9999f)),
                        new RangeOption(
                                Integer.valueOf(2131953179),
                                Integer.valueOf(2131099728),
                                new e_2(5.0f, 9.9999f)),
                        new RangeOption(
                                Integer.valueOf(2131952916),
                                Integer.valueOf(2131099732),
                                new e_2(10.0f, 14.9999f)),
                        new RangeOption(
                                Integer.valueOf(2131952913),
                                Integer.valueOf(2131099721),
                                new e_2(15.0f, 20.0f))
                }
        );
    }

    /**
     * Spans the whole adult scale, from the first band's lower bound to the last band's upper
     * bound, giving 0.0 to 50.0.
     */
    public static e_2 adultRange() {
        return new e_2(
                ((Number)
                        ((RangeOption) q_2.P1(adultBmiRanges())).range.m())
                        .floatValue(),
                ((Number)
                        ((RangeOption)
                                q_2.W1(
                                        adultBmiRanges()))
                                .range.p()).floatValue()
        );
    }

    /**
     * Same as adultRange over the child bands, giving 1.0 to 20.0.
     */
    public static e_2 childRange() {
        return new e_2(
                ((Number)
                        ((RangeOption) q_2.P1(childBmiRanges())).range.m())
                        .floatValue(),
                ((Number)
                        ((RangeOption)
                                q_2.W1(
                                        childBmiRanges()))
                                .range.p()).floatValue()
        );
    }
}
