/*
 * Three composable lambdas for the default, error and loading content, each built once during
 * class initialization around the matching DefaultStateContent constant with its own fixed numeric
 * key and the same false flag.
 */
package app.ui.servicedetail;

import androidx.compose.runtime.internal.ComposableLambda;
import compose.ComposableLambdaFactory;

public abstract class DefaultStates {
    public static final ComposableLambda defaultState;
    public static final ComposableLambda errorState;
    public static final ComposableLambda loadingState;

    static {
        DefaultStateContent defaultContent = DefaultStateContent.DEFAULT;
        // Static read kept for class initialization
        Object lock = ComposableLambdaFactory.lock;
        defaultState = new ComposableLambda(defaultContent, false, -1070148134);
        DefaultStateContent errorContent = DefaultStateContent.ERROR;
        errorState = new ComposableLambda(errorContent, false, 531200145);
        DefaultStateContent loadingContent = DefaultStateContent.LOADING;
        loadingState = new ComposableLambda(loadingContent, false, 581885138);
    }
}
