/*
 * Holds a shared IntStepRange built from 0x64, 0xc8 and 1, and a default RangeSpec.
 */
package app.ui;

import app.ranges.IntStepRange;
import app.ranges.RangeSpec;

public abstract class RangeDefaults {
    public static final IntStepRange range = new IntStepRange(0x64, 0xc8, 1);
    public static final RangeSpec defaultSpec = new RangeSpec();
}
