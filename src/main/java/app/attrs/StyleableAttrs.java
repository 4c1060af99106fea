/*
 * Exposes one shared public int array holding a single constant value.
 */
package app.attrs;

public abstract class StyleableAttrs {
    public static final int[] STATE_ATTRS = {16842948};
}
