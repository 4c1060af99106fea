package app.account.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import composable.ComposableLambdaFactory;

/**
 * Holds two shared composable lambdas, each wrapping a different message variant and built once.
 */
public abstract class PickerLambdaC {
    public static final ComposableLambda lambda1;
    public static final ComposableLambda lambda2;

    static {
        MessageComposable messageComposable = MessageComposable.variantC;
        // Read only for its side effect of loading the factory class.
        Object object = ComposableLambdaFactory.sentinel;
        // Each lambda has its own fixed key. Two lambdas must never share a key, or they lose
        // separate identity.
        lambda1 = new ComposableLambda(messageComposable, false, -1509489571);
        messageComposable = MessageComposable.variantD;
        lambda2 = new ComposableLambda(messageComposable, false, -2068509370);
    }
}
