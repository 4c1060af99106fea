/*
 * Creates three shared c_2 values once, during class initialization, each from a different
 * LazySpacerItem companion item, a false flag and its own fixed int.
 */
package app.ui2;

import compose.ComposableLambdaFactory;

import d0.c_2;

public abstract class WeightFooterComposables {
    public static final c_2 firstTab;
    public static final c_2 secondTab;
    public static final c_2 thirdTab;

    static {
        LazySpacerItem firstSpacer = LazySpacerItem.Companion.getMiddleSpacer();
        // Reading the field makes sure the factory class is initialized first.
        Object obj = ComposableLambdaFactory.sentinel;
        firstTab = new c_2(firstSpacer, false, -2088812255);
        // The second and third items are fetched only after the factory class has been touched.
        secondTab = new c_2(LazySpacerItem.Companion.getSectionSpacer(), false, 1205099170);
        thirdTab = new c_2(LazySpacerItem.Companion.getTitleItem(), false, -2020316813);
    }
}
