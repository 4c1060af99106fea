package app.account.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import composable.ComposableLambdaFactory;

/**
 * Holds one shared composable lambda, built a single time when the class loads.
 */
public abstract class PickerLambdaB {
    public static final ComposableLambda lambda;

    static {
        MessageComposable messageComposable = MessageComposable.variantB;
        // Read only for its side effect of loading the factory class.
        Object object = ComposableLambdaFactory.sentinel;
        // The integer is the lambda's fixed key. Changing it gives the lambda a different
        // identity.
        lambda = new ComposableLambda(messageComposable, false, 1062314474);
    }
}
