/*
 * Holds one untracked ComposableLambda, built once when the class loads, that wraps the shared
 * OutlinedButtonLabel instance.
 */
package app.account.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class PickerLambdaE {
    public static final ComposableLambda lambda;

    static {
        OutlinedButtonLabel outlinedButtonLabel = OutlinedButtonLabel.INSTANCE;
        lambda = ComposableLambdaKt.composableLambdaInstance(-355478667, false, outlinedButtonLabel);
    }
}
