/*
 * Eight static values, each created with false as its second argument, in declaration order when
 * the class first loads. The class is abstract and has no other members, so it only gives access
 * to these shared instances.
 */
package app.workout.ui2;

public abstract class ProductKeyHolderE {
   public static final d0.c_2 keyFirst = new d0.c_2(LazyItemRenderer.ActionItemA, false, -2065420435);
   public static final d0.c_2 keySecond = new d0.c_2(LazyItemRenderer.ActionItemB, false, 1385489393);
   public static final d0.c_2 keyThird = new d0.c_2(LazyItemRenderer.ActionItemC, false, 1297766765);
   public static final d0.c_2 keyFourth = new d0.c_2(LazyItemRenderer.HintItemA, false, 459119182);
   public static final d0.c_2 keyFifth = new d0.c_2(LazyItemRenderer.HintItemB, false, 1042711991);
   public static final d0.c_2 keySixth = new d0.c_2(LazyItemRenderer.SpacerWideItem, false, 2001499982);
   public static final d0.c_2 keySeventh = new d0.c_2(LazyItemRenderer.SpacerSmallItemA, false, 1972258259);
   public static final d0.c_2 keyEighth = new d0.c_2(LazyItemRenderer.SpacerSmallItemB, false, 1126045244);
}
