/*
 * Creates two composable lambda instances once, at class load, each wrapping a different
 * HomeSpacerItem constant under its own fixed key. They can be shared without rebuilding them on
 * every composition.
 */
package app.home.sections;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import d0.ComposableLambdaKt;

public abstract class LifecycleStates {

    public static final ComposableLambdaImpl DEFAULT_STATE;
    public static final ComposableLambdaImpl ALTERNATE_STATE;

    static {
        HomeSpacerItem defaultState = HomeSpacerItem.SPACER_ITEM;
        Object lambdaKey = ComposableLambdaKt.lambdaKey;
        // The distinct keys keep the two instances apart, so each must stay unique.
        DEFAULT_STATE =
                new ComposableLambdaImpl(
                            defaultState,
                            false,
                            /* key= */ -553723846
                    );

        HomeSpacerItem alternateState = HomeSpacerItem.SPACER_ITEM_ALT;
        ALTERNATE_STATE =
                new ComposableLambdaImpl(
                            alternateState,
                            false,
                            /* key= */ 194708707
                    );
    }
}
