package app.account.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import composable.ComposableLambdaFactory;

/**
 * Holds four shared composable lambdas, one per message variant, all built once when the class
 * loads.
 */
public abstract class PickerLambdaD {
    public static final ComposableLambda lambda1;
    public static final ComposableLambda lambda2;
    public static final ComposableLambda lambda3;
    public static final ComposableLambda lambda4;

    static {
        MessageComposable messageComposable = MessageComposable.variantE;
        // Read only for its side effect of loading the factory class.
        Object object = ComposableLambdaFactory.sentinel;
        // Every key below is distinct and fixed. Reusing a key or swapping keys between variants
        // changes lambda identity.
        lambda1 = new ComposableLambda(messageComposable, false, -1098042110);
        messageComposable = MessageComposable.variantF;
        lambda2 = new ComposableLambda(messageComposable, false, -2137604757);
        messageComposable = MessageComposable.variantG;
        lambda3 = new ComposableLambda(messageComposable, false, -460581430);
        messageComposable = MessageComposable.variantH;
        lambda4 = new ComposableLambda(messageComposable, false, 1216441897);
    }
}
