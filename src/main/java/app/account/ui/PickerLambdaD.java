/*
 * Holds four ComposableLambda objects, built once when the class loads, that wrap
 * MessageComposable variants E through H, each with its own key and untracked.
 */
package app.account.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class PickerLambdaD {
    public static final ComposableLambda lambda1;
    public static final ComposableLambda lambda2;
    public static final ComposableLambda lambda3;
    public static final ComposableLambda lambda4;

    static {
        // The local is reused for each variant and each call takes its current value, so
        // reordering these pairs would join a lambda to the wrong variant.
        MessageComposable messageComposable = MessageComposable.Companion.getVariantE();
        lambda1 = ComposableLambdaKt.composableLambdaInstance(-1098042110, false, messageComposable);
        messageComposable = MessageComposable.Companion.getVariantF();
        lambda2 = ComposableLambdaKt.composableLambdaInstance(-2137604757, false, messageComposable);
        messageComposable = MessageComposable.Companion.getVariantG();
        lambda3 = ComposableLambdaKt.composableLambdaInstance(-460581430, false, messageComposable);
        messageComposable = MessageComposable.Companion.getVariantH();
        lambda4 = ComposableLambdaKt.composableLambdaInstance(1216441897, false, messageComposable);
    }
}
