/*
 * Holds two static values, each built once when the class first loads.
 */
package app.workout.ui2;

public abstract class ProductKeyHolderB {
  public static final d0.c_2 keyFirst = new d0.c_2(LazyItemRenderer.TitleTextItem, false, 794179504);
  public static final d0.c_2 keySecond = new d0.c_2(LazyItemRenderer.SpacerLargeItem, false, -1671581455);
}
