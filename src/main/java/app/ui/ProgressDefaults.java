/*
 * Holds one shared IntStepRange built from 0xc8, 300 and 1.
 */
package app.ui;

import app.ranges.IntStepRange;

public abstract class ProgressDefaults {
    public static final IntStepRange progressRange = new IntStepRange(0xc8, 300, 1);
}
