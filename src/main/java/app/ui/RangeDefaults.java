package app.ui;

import kotlin.ranges.IntRange;

import app.ranges.RangeSpec;

public abstract class RangeDefaults {
    /**
     * Integers from 100 to 200 in steps of 1.
     */
    public static final IntRange range = new IntRange(0x64, 0xc8);
    public static final RangeSpec defaultSpec = new RangeSpec();
}
