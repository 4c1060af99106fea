/*
 * Keeps one static value, created once when the class is first loaded.
 */
package app.workout.ui2;

public abstract class ProductKeyHolderF {
    public static final d0.c_2 key = new d0.c_2(LazyItemRenderer.FallbackTextItem, false, -1404425227);
}
