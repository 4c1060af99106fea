/*
 * Holds two ComposableLambda objects, created once when the class loads, that wrap
 * MessageComposable variants C and D under distinct keys; both are untracked.
 */
package app.account.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class PickerLambdaC {
    public static final ComposableLambda lambda1;
    public static final ComposableLambda lambda2;

    static {
        MessageComposable messageComposable = MessageComposable.Companion.getVariantC();
        lambda1 = ComposableLambdaKt.composableLambdaInstance(-1509489571, false, messageComposable);
        messageComposable = MessageComposable.Companion.getVariantD();
        lambda2 = ComposableLambdaKt.composableLambdaInstance(-2068509370, false, messageComposable);
    }
}
