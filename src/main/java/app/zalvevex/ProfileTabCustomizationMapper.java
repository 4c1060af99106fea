/*
 * Builds, once when the class loads, a table from each ProfileTabCustomizationType ordinal to a
 * case number from 1 to 7. HealthTestSettingsViewModel switches on that number to pick a
 * preference key.
 */
package app.zalvevex;

import com.zalnerix.common.entities.uimodel.customapp.ProfileTabCustomizationType;

public abstract class ProfileTabCustomizationMapper {
    // Maps each tab type's ordinal to its switch case number
    public static final int[] $SwitchMap$com$zalnerix$common$entities$uimodel$customapp$ProfileTabCustomizationType;

    static {
        // The array is sized to the enum, so every ordinal is a valid index. Constants not set
        // below keep 0 and reach the switch's default.
        int[] mapping = new int[ProfileTabCustomizationType.values().length];
        // Each assignment is wrapped so that a constant missing from the enum at run time throws
        // NoSuchFieldError. That error is ignored, which leaves the slot at 0 instead of failing
        // class initialization.
        try {
            mapping[ProfileTabCustomizationType.MEASUREMENTS.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[ProfileTabCustomizationType.FLEXIBILITY_TEST.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[ProfileTabCustomizationType.COOPER_TEST.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[ProfileTabCustomizationType.ROCKPORT_TEST.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[ProfileTabCustomizationType.VO2_MAX_TEST.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[ProfileTabCustomizationType.ONE_RM_TEST.ordinal()] = 6;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[ProfileTabCustomizationType.BLOOD_PRESSURE.ordinal()] = 7;
        } catch (NoSuchFieldError ignored) {
        }
        // The field is assigned once, after all slots are set, and is read by index in
        // HealthTestSettingsViewModel.getPreference.
        $SwitchMap$com$zalnerix$common$entities$uimodel$customapp$ProfileTabCustomizationType = mapping;
    }
}
