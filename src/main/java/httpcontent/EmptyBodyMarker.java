/*
 * Stateless class with one shared INSTANCE, so code can test for it by identity.
 */
package httpcontent;

public final class EmptyBodyMarker {

    public static final EmptyBodyMarker INSTANCE = new EmptyBodyMarker();
}
