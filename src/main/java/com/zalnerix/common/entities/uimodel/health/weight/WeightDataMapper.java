/*
 * Builds the ordered display rows for a scale reading, with one overload for WeightDataPro and one
 * for WeightData. Each row pairs a WeightDataDetailsType with a value string, an optional unit
 * text and a string resource integer. Numbers pass through ScreenComposables.formatFloat with a
 * first argument of 2 and then trimTrailingZeros. The calorie row instead comes from
 * WeightDataKt.diaryComsumedCalies and is shown as a plain integer. Callers use INSTANCE because
 * the constructor is private and the object holds no state.
 */
package com.zalnerix.common.entities.uimodel.health.weight;

import app.ui.ScreenComposables;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import com.zalnerix.common.entities.api.RegionalConfigurationDataSettings;

import java.util.ArrayList;

// Masses are converted from kilograms to pounds when the regional unit is not "cm".
public final class WeightDataMapper {
    public static final int $stable = 0;
    /**
     * This is the only instance, since the constructor is private. It holds no fields beyond
     * constants, so every caller shares it.
     */
    public static final WeightDataMapper INSTANCE = new WeightDataMapper();

    private WeightDataMapper() {
    }

    /**
     * Returns nine rows in a fixed order: weight, body fat, muscle mass, IMC, basal metabolism,
     * calories, bone mass, water percentage and visceral fat. Only the weight, muscle mass and
     * bone mass values depend on the regional check. Body fat and water percentages, IMC, visceral
     * fat and basal metabolism are formatted unchanged. Each call builds a new ArrayList, so a
     * caller may change the result without affecting later calls.
     */
    public final ArrayList<WeightDataProDetails> getListWeightDetailsBascule(WeightDataPro data, RegionalConfigurationDataSettings regionalConfiguration, ActivityLevel activityLevel) {
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(regionalConfiguration, "regionalConfiguration");
        Intrinsics.checkNotNullParameter(activityLevel, "activityLevel");
        // Rows without a unit pass null. A converted value
        // still takes its unit label from getKilogramsText, so that label must name pounds
        // whenever the condition converts.
        return CollectionsKt.arrayListOf(new WeightDataProDetails[]{new WeightDataProDetails(WeightDataDetailsType.WEIGHT, ScreenComposables.trimTrailingZeros(ScreenComposables.formatFloat(2, !Intrinsics.areEqual(regionalConfiguration.getCentimetersText(), "cm") ? (float) (data.getWeight() * 2.20462) : data.getWeight())), regionalConfiguration.getKilogramsText(), Integer.valueOf(2131952741)), new WeightDataProDetails(WeightDataDetailsType.BODY_FAT, ScreenComposables.trimTrailingZeros(ScreenComposables.formatFloat(2, data.getBodyFatPercentage())), "%", Integer.valueOf(2131952834)), new WeightDataProDetails(WeightDataDetailsType.MUSCLE_MASS, ScreenComposables.trimTrailingZeros(ScreenComposables.formatFloat(2, !Intrinsics.areEqual(regionalConfiguration.getCentimetersText(), "cm") ? (float) (data.getMuscleMass() * 2.20462) : data.getMuscleMass())), regionalConfiguration.getKilogramsText(), Integer.valueOf(2131953081)), new WeightDataProDetails(WeightDataDetailsType.IMC, ScreenComposables.trimTrailingZeros(ScreenComposables.formatFloat(2, data.getImc())), null, Integer.valueOf(2131952958)), new WeightDataProDetails(WeightDataDetailsType.BASAL_METABOLISM, ScreenComposables.trimTrailingZeros(ScreenComposables.formatFloat(2, data.getBasalMetabolism())), "Kcal", Integer.valueOf(2131953675)), new WeightDataProDetails(WeightDataDetailsType.DIARY_CALORIES, String.valueOf(WeightDataKt.diaryComsumedCalies(activityLevel, data.getBasalMetabolism())), "Kcal", Integer.valueOf(2131952589)), new WeightDataProDetails(WeightDataDetailsType.BONE_MASS, ScreenComposables.trimTrailingZeros(ScreenComposables.formatFloat(2, !Intrinsics.areEqual(regionalConfiguration.getCentimetersText(), "cm") ? (float) (data.getBoneMass() * 2.20462) : data.getBoneMass())), regionalConfiguration.getKilogramsText(), Integer.valueOf(2131953080)), new WeightDataProDetails(WeightDataDetailsType.PORCENTAGE_WATER, ScreenComposables.trimTrailingZeros(ScreenComposables.formatFloat(2, data.getPercentageWater())), "%", Integer.valueOf(2131953763)), new WeightDataProDetails(WeightDataDetailsType.VISCERAL_FAT, ScreenComposables.trimTrailingZeros(ScreenComposables.formatFloat(2, data.getVisceralFat())), null, Integer.valueOf(2131952430))});
    }

    /**
     * Builds the same nine row kinds, but visceral fat comes fifth, right after IMC. Body fat is
     * read from getBodyFat instead of getBodyFatPercentage. Code that picks rows by position must
     * allow for this different order between the two overloads.
     */
    public final ArrayList<WeightDataDetails> getListWeightDetailsBascule(WeightData data, RegionalConfigurationDataSettings regionalConfiguration, ActivityLevel activityLevel) {
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(regionalConfiguration, "regionalConfiguration");
        Intrinsics.checkNotNullParameter(activityLevel, "activityLevel");
        // Example: a weight of 70 with a unit text other than "cm" becomes 70 × 2.20462 = 154.3234
        // before formatFloat and trimming. With a basal metabolism of 1500 and a factor of 1.2,
        // the calorie row reads "1800" with unit "Kcal".
        return CollectionsKt.arrayListOf(new WeightDataDetails[]{new WeightDataDetails(WeightDataDetailsType.WEIGHT, ScreenComposables.trimTrailingZeros(ScreenComposables.formatFloat(2, !Intrinsics.areEqual(regionalConfiguration.getCentimetersText(), "cm") ? (float) (data.getWeight() * 2.20462) : data.getWeight())), regionalConfiguration.getKilogramsText(), Integer.valueOf(2131952741)), new WeightDataDetails(WeightDataDetailsType.BODY_FAT, ScreenComposables.trimTrailingZeros(ScreenComposables.formatFloat(2, data.getBodyFat())), "%", Integer.valueOf(2131952834)), new WeightDataDetails(WeightDataDetailsType.MUSCLE_MASS, ScreenComposables.trimTrailingZeros(ScreenComposables.formatFloat(2, !Intrinsics.areEqual(regionalConfiguration.getCentimetersText(), "cm") ? (float) (data.getMuscleMass() * 2.20462) : data.getMuscleMass())), regionalConfiguration.getKilogramsText(), Integer.valueOf(2131953081)), new WeightDataDetails(WeightDataDetailsType.IMC, ScreenComposables.trimTrailingZeros(ScreenComposables.formatFloat(2, data.getImc())), null, Integer.valueOf(2131952958)), new WeightDataDetails(WeightDataDetailsType.VISCERAL_FAT, ScreenComposables.trimTrailingZeros(ScreenComposables.formatFloat(2, data.getVisceralFat())), null, Integer.valueOf(2131952430)), new WeightDataDetails(WeightDataDetailsType.BASAL_METABOLISM, ScreenComposables.trimTrailingZeros(ScreenComposables.formatFloat(2, data.getBasalMetabolism())), "Kcal", Integer.valueOf(2131953675)), new WeightDataDetails(WeightDataDetailsType.DIARY_CALORIES, String.valueOf(WeightDataKt.diaryComsumedCalies(activityLevel, data.getBasalMetabolism())), "Kcal", Integer.valueOf(2131952589)), new WeightDataDetails(WeightDataDetailsType.BONE_MASS, ScreenComposables.trimTrailingZeros(ScreenComposables.formatFloat(2, !Intrinsics.areEqual(regionalConfiguration.getCentimetersText(), "cm") ? (float) (data.getBoneMass() * 2.20462) : data.getBoneMass())), regionalConfiguration.getKilogramsText(), Integer.valueOf(2131953080)), new WeightDataDetails(WeightDataDetailsType.PORCENTAGE_WATER, ScreenComposables.trimTrailingZeros(ScreenComposables.formatFloat(2, data.getPercentageWater())), "%", Integer.valueOf(2131953763))});
    }
}
