package app.signup;

import compose.ComposableContent;
import compose.ComposableDefaults;

/**
 * Holds the composable content once, in a static field, so every compose screen shares one
 * instance.
 */
public abstract class ComposeContentHolder {
    public static final ComposableContent composeContent;

    static {
        AccountState state = AccountState.INSTANCE;
        Object empty = ComposableDefaults.empty;
        // It is built when the class is first loaded, and it wraps the account state singleton.
        composeContent = new ComposableContent(state, false, 695712512);
    }
}
