/*
 * A static table mapping each WeightDataDetailsType ordinal to a case number from 1 to 9, so that
 * code can switch on the enum by int. Each write is guarded separately: if a named constant is
 * missing from the enum at run time, the NoSuchFieldError is caught and the remaining slots still
 * fill.
 */
package app.zalvevex;

import com.zalnerix.common.entities.uimodel.health.weight.WeightDataDetailsType;

public abstract class WeightDataDetailsTypeMapping {
    public static final int[] $SwitchMap$com$zalnerix$common$entities$uimodel$health$weight$WeightDataDetailsType;

    static {
        // Sized from values(), so every ordinal has a slot. A slot left unmapped keeps 0, which no
        // case number uses.
        int[] mapping = new int[WeightDataDetailsType.values().length];
        try {
            // For example, a switch reading the slot at WEIGHT's ordinal gets 1, and one reading
            // BODY_FAT's slot gets 3.
            mapping[WeightDataDetailsType.WEIGHT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[WeightDataDetailsType.MUSCLE_MASS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[WeightDataDetailsType.BODY_FAT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[WeightDataDetailsType.BONE_MASS.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[WeightDataDetailsType.PORCENTAGE_WATER.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[WeightDataDetailsType.BASAL_METABOLISM.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[WeightDataDetailsType.VISCERAL_FAT.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[WeightDataDetailsType.IMC.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[WeightDataDetailsType.DIARY_CALORIES.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        // Published only after every entry has been attempted.
        $SwitchMap$com$zalnerix$common$entities$uimodel$health$weight$WeightDataDetailsType = mapping;
    }
}
