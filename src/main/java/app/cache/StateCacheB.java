/*
 * Creates, once at class load, the shared d0.c_2 instance built from the one-arity placeholder
 * content.
 */
package app.cache;

public abstract class StateCacheB {
    public static final d0.c_2 cache;

    static {
        PlaceholderContent content = PlaceholderContent.oneArity;
        Object marker = d0.d_2.a;
        cache = new d0.c_2(content, false, -1304512387);
    }
}
