/*
 * Builds four c_2 values once during class initialisation: two from the secondary and tertiary
 * IconButtonContent constants and two from the SpacerTop and SpacerLarge singletons, each paired
 * with false and a distinct fixed int constant.
 */
package chat.ui;

import d0.c_2;
import d0.d_2;

public abstract class ListStateKeys {

    public static final c_2 iconSecondaryLambda;

    public static final c_2 iconTertiaryLambda;

    public static final c_2 spacerTopLambda;

    public static final c_2 spacerLargeLambda;

    static {
        IconButtonContent iconButtonContentlambda = IconButtonContent.ICON_SECONDARY;
        // lambdaMarker holds d_2.a only as a local; none of the four c_2 values receive it.
        Object lambdaMarker = d_2.a;
        iconSecondaryLambda = new c_2(iconButtonContentlambda, false, 1613244795);

        IconButtonContent iconButtonContentlambda2 = IconButtonContent.ICON_TERTIARY;
        iconTertiaryLambda = new c_2(iconButtonContentlambda2, false, 1274675021);

        ListSpacerContent listSpacerContent = ListSpacerContent.SpacerTop.INSTANCE;
        spacerTopLambda = new c_2(listSpacerContent, false, 2099180321);

        ListSpacerContent listSpacerContent2 = ListSpacerContent.SpacerLarge.INSTANCE;
        spacerLargeLambda = new c_2(listSpacerContent2, false, 1733391740);
    }
}
