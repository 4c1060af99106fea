package app.ui2;

import compose.ComposableLambdaFactory;

import d0.c_2;

/**
 * Holds one shared tab, built once when this class is first initialized.
 */
public abstract class DefaultTabHolder {
    public static final c_2 defaultTab;

    static {
        LazySpacerItem spacer = LazySpacerItem.Companion.getTopSpacer();
        // Reading the field makes sure the factory class is initialized first.
        Object obj = ComposableLambdaFactory.sentinel;
        defaultTab = new c_2(spacer, false, 583743063);
    }
}
