/*
 * Holds one ComposableLambda, created once when the class loads, that wraps MessageComposable
 * variant B; false makes it untracked.
 */
package app.account.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class PickerLambdaB {
    public static final ComposableLambda lambda;

    static {
        MessageComposable messageComposable = MessageComposable.Companion.getVariantB();
        lambda = ComposableLambdaKt.composableLambdaInstance(1062314474, false, messageComposable);
    }
}
