/*
 * Creates three Compose lambda instances once, at class load, and exposes them as shared
 * constants. Each pairs a fixed integer key with a slot object taken from a companion getter and
 * passes false for the tracked flag.
 */
package app.booking.ui2;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class CalendarSpecHolder {
    public static final ComposableLambda firstSpec;
    public static final ComposableLambda secondSpec;
    public static final ComposableLambda thirdSpec;

    static {
        EmptyIconSlot emptyIconSlot = EmptyIconSlot.Companion.getDEFAULT();
        firstSpec = ComposableLambdaKt.composableLambdaInstance(-1094350181, false, emptyIconSlot);
        secondSpec = ComposableLambdaKt.composableLambdaInstance(-1021108743, false, LazyItemSlot.Companion.getSMALL());
        thirdSpec = ComposableLambdaKt.composableLambdaInstance(1994847937, false, LazyItemSlot.Companion.getLARGE());
    }
}
