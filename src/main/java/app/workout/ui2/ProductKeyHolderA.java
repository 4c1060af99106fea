/*
 * Holds one static value, built once when the class first loads.
 */
package app.workout.ui2;

public abstract class ProductKeyHolderA {
    public static final d0.c_2 key = new d0.c_2(LazyItemRenderer.EmptyStateItem, false, 3305459);
}
