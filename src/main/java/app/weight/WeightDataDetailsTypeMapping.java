/*
 * Builds, once at class load, a table from each WeightDataDetailsType ordinal to a fixed case
 * number from 1 to 9, so a switch can branch on these numbers instead of on ordinal positions; for
 * example BODY_FAT maps to 2 and IMC to 9.
 */
package app.weight;

import com.zalnerix.common.entities.uimodel.health.weight.WeightDataDetailsType;

public abstract class WeightDataDetailsTypeMapping {
    public static final int[] $SwitchMap$com$zalnerix$common$entities$uimodel$health$weight$WeightDataDetailsType;

    static {
        // Sized to the enum's constant count at run time; a constant not listed here keeps case 0.
        int[] mapping = new int[WeightDataDetailsType.values().length];
        try {
            // Each entry is guarded on its own, so a constant missing at run time
            // (NoSuchFieldError) leaves only its own slot at 0.
            mapping[WeightDataDetailsType.WEIGHT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[WeightDataDetailsType.BODY_FAT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[WeightDataDetailsType.MUSCLE_MASS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[WeightDataDetailsType.VISCERAL_FAT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[WeightDataDetailsType.BONE_MASS.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[WeightDataDetailsType.PORCENTAGE_WATER.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[WeightDataDetailsType.BASAL_METABOLISM.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[WeightDataDetailsType.DIARY_CALORIES.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[WeightDataDetailsType.IMC.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$zalnerix$common$entities$uimodel$health$weight$WeightDataDetailsType = mapping;
    }
}
