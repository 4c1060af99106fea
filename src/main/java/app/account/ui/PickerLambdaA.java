/*
 * Holds one ComposableLambda, created once when the class loads, that wraps MessageComposable
 * variant A; false makes it untracked.
 */
package app.account.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class PickerLambdaA {
    public static final ComposableLambda lambda;

    static {
        MessageComposable messageComposable = MessageComposable.Companion.getVariantA();
        lambda = ComposableLambdaKt.composableLambdaInstance(514740256, false, messageComposable);
    }
}
