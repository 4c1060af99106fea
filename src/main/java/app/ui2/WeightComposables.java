package app.ui2;

import compose.ComposableLambdaFactory;

import d0.c_2;

/**
 * Two shared tabs, built once at class initialization, each from a different spacer item.
 */
public abstract class WeightComposables {
    public static final c_2 firstPairTab;
    public static final c_2 secondPairTab;

    static {
        LazySpacerItem firstSpacer = LazySpacerItem.Companion.getSmallSpacer();
        // Reading the field makes sure the factory class is initialized first.
        Object obj = ComposableLambdaFactory.sentinel;
        firstPairTab = new c_2(firstSpacer, false, -845832796);
        secondPairTab = new c_2(LazySpacerItem.Companion.getBottomSpacer(), false, 1702116709);
    }
}
