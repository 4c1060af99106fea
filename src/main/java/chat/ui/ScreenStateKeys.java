/*
 * Builds two c_2 values once at class initialisation, one from the primary IconButtonContent
 * constant and one from the SpacerMedium singleton, each with false and a fixed int constant.
 */
package chat.ui;

import d0.c_2;
import d0.d_2;

public abstract class ScreenStateKeys {

    public static final c_2 iconPrimaryLambda;

    public static final c_2 spacerMediumLambda;

    static {
        IconButtonContent iconButtonContent = IconButtonContent.ICON_PRIMARY;
        Object lambdaMarker = d_2.a;
        iconPrimaryLambda = new c_2(iconButtonContent, false, -228527285);

        ListSpacerContent listSpacerContent = ListSpacerContent.SpacerMedium.INSTANCE;
        spacerMediumLambda = new c_2(listSpacerContent, false, -1783391814);
    }
}
