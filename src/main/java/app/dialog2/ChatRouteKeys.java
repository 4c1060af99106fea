/*
 * Holds two d0.c_2 constants built once in the static initializer, each from a RouteContent entry,
 * the flag false and a fixed integer.
 */
package app.dialog2;

public abstract class ChatRouteKeys {
    public static final d0.c_2 primaryKey;
    public static final d0.c_2 secondaryKey;

    static {
        Object marker = d0.d_2.a;
        RouteContent first = RouteContent.testFlow;
        primaryKey = new d0.c_2(first, false, 1641409928);
        RouteContent second = RouteContent.testSearchView;
        secondaryKey = new d0.c_2(second, false, 810756294);
    }
}
