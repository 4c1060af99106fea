/*
 * Holds three d0.c_2 constants built once in the static initializer: two from ScreenContent
 * entries and one from a RouteContent entry, each with the flag false and a fixed integer.
 */
package app.dialog2;

public abstract class ScreenRouteKeys {
    public static final d0.c_2 firstKey;
    public static final d0.c_2 secondKey;
    public static final d0.c_2 thirdKey;

    static {
        ScreenContent first = ScreenContent.spacer;
        Object marker = d0.d_2.a;
        firstKey = new d0.c_2(first, false, 749900869);
        ScreenContent second = ScreenContent.textButton;
        secondKey = new d0.c_2(second, false, 291265350);
        RouteContent third = RouteContent.testButtonOnself;
        thirdKey = new d0.c_2(third, false, 901236728);
    }
}
