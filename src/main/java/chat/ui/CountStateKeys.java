/*
 * Builds three c_2 values once during class initialisation, two from IconButtonContent constants
 * and one from the SpacerXLarge singleton, each paired with false and its own fixed int constant.
 */
package chat.ui;

import d0.c_2;
import d0.d_2;

public abstract class CountStateKeys {

    public static final c_2 iconQuaternaryLambda;

    public static final c_2 spacerXLargeLambda;

    public static final c_2 iconQuinaryLambda;

    static {
        IconButtonContent iconButtonContent = IconButtonContent.ICON_QUATERNARY;
        Object lambdaMarker = d_2.a;
        iconQuaternaryLambda = new c_2(iconButtonContent, false, -2128304875);

        ListSpacerContent listSpacerContent = ListSpacerContent.SpacerXLarge.INSTANCE;
        spacerXLargeLambda = new c_2(listSpacerContent, false, -1282114800);

        IconButtonContent iconButtonContent2 = IconButtonContent.ICON_QUINARY;

        iconQuinaryLambda = new c_2(iconButtonContent2, false, 1172506975);
    }
}
