/*
 * Builds one c_2 value at class initialisation from the SpacerSmall singleton, false and a fixed
 * int constant.
 */
package chat.ui;

import d0.c_2;
import d0.d_2;

public abstract class DefaultStateKeys {

    public static final c_2 spacerSmallLambda;

    static {
        ListSpacerContent listSpacerContent = ListSpacerContent.SpacerSmall.INSTANCE;
        Object lambdaMarker = d_2.a;
        spacerSmallLambda = new c_2(listSpacerContent, false, -1771720160);
    }
}
