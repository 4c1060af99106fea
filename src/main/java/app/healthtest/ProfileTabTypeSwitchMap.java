/*
 * Builds, once at class load, a table from each ProfileTabCustomizationType ordinal to a fixed
 * case number from 1 to 12, which a switch over the enum can index. The array is sized by
 * values().length, so any constant not listed keeps 0. Each assignment is wrapped in a
 * NoSuchFieldError catch, so a constant missing from the enum at run time leaves its slot at 0
 * instead of failing class initialization.
 */
package app.healthtest;

import com.zalnerix.common.entities.uimodel.customapp.ProfileTabCustomizationType;

public abstract class ProfileTabTypeSwitchMap {
    public static final int[] $SwitchMap$com$zalnerix$common$entities$uimodel$customapp$ProfileTabCustomizationType;

    static {
        int[] iArr = new int[ProfileTabCustomizationType.values().length];
        try {
            // For example, if WEIGING_HISTORY has ordinal 0, iArr[0] becomes 1. Lookups for that
            // type then yield case 1 wherever it sits in the enum.
            iArr[ProfileTabCustomizationType.WEIGING_HISTORY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[ProfileTabCustomizationType.PAR_Q.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[ProfileTabCustomizationType.FOLLOW_UP.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[ProfileTabCustomizationType.NUTRITION_ANALYSIS.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[ProfileTabCustomizationType.MICROFIT_BATTERY.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[ProfileTabCustomizationType.MEASUREMENTS.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[ProfileTabCustomizationType.ROCKPORT_TEST.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[ProfileTabCustomizationType.COOPER_TEST.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[ProfileTabCustomizationType.FLEXIBILITY_TEST.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[ProfileTabCustomizationType.VO2_MAX_TEST.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[ProfileTabCustomizationType.ONE_RM_TEST.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[ProfileTabCustomizationType.BLOOD_PRESSURE.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$zalnerix$common$entities$uimodel$customapp$ProfileTabCustomizationType = iArr;
    }
}
