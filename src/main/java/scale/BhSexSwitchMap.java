/*
 * Maps each BhSex ordinal to a case number: FEMALE to 1, MALE to 2, others to 0.
 */
package scale;

import com.zenretor.bhBodyComposition120.BhSex;

// Maps BhSex ordinals to switch case indexes
public abstract class BhSexSwitchMap {
   public static final int[] $SwitchMap$com$zenretor$bhBodyComposition120$BhSex;

   static {
      int[] mapping = new int[BhSex.values().length];
      try {
         // The NoSuchFieldError catch leaves a slot at 0 if that constant is missing at runtime.
         mapping[BhSex.FEMALE.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[BhSex.MALE.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$com$zenretor$bhBodyComposition120$BhSex = mapping;
   }
}
