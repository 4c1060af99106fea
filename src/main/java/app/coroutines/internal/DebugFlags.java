package app.coroutines.internal;

import Af.b0_2;

public abstract class DebugFlags {
    /**
     * True only when the system property is exactly "true"; unset or any other value leaves it
     * false.
     */
    public static final boolean isSfgDisabled = b0_2.n(System.getProperty("io.ktor.internal.disable.sfg"), "true");
}
