/*
 * Reads a system property once at class load; only the exact string "true" sets the flag.
 */
package app.coroutines.internal;

import kotlin.jvm.internal.Intrinsics;

public abstract class DebugFlags {
    public static final boolean isSfgDisabled = Intrinsics.areEqual(System.getProperty("io.ktor.internal.disable.sfg"), "true");
}
