/*
 * Holds a single static value, created once on first class load.
 */
package app.workout.ui2;

public abstract class ProductKeyHolderC {
   public static final d0.c_2 key = new d0.c_2(LazyItemRenderer.IconTextItem, false, 550730805);
}
