/*
 * Two static values, created in declaration order when the class first loads.
 */
package app.workout.ui2;

public abstract class ProductKeyHolderD {
   public static final d0.c_2 keyFirst = new d0.c_2(LazyItemRenderer.DescriptionItem, false, -889975351);
   public static final d0.c_2 keySecond = new d0.c_2(LazyItemRenderer.SubtitleItem, false, -222298372);
}
