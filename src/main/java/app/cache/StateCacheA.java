/*
 * Creates, once at class load, the shared d0.c_2 instance built from the zero-arity placeholder
 * content.
 */
package app.cache;

public abstract class StateCacheA {
    public static final d0.c_2 cache;

    static {
        PlaceholderContent content = PlaceholderContent.zeroArity;
        Object marker = d0.d_2.a;
        cache = new d0.c_2(content, false, 181129247);
    }
}
