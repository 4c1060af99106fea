package app.signup;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Holds the composable content once, in a static field, so every compose screen shares one
 * instance.
 */
public abstract class ComposeContentHolder {
    public static final ComposableLambda composeContent;

    static {
        ComposeContentLambda state = ComposeContentLambda.INSTANCE;
        // It is built when the class is first loaded, and it wraps the content lambda singleton.
        composeContent = ComposableLambdaKt.composableLambdaInstance(695712512, false, state);
    }
}
