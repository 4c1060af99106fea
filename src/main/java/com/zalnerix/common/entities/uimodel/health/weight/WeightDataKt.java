/*
 * Converts weight models into request and unit objects, and derives daily calories from an
 * activity level. toSendMeasurementsData copies WeightDataPro readings field by field and groups
 * the ten per-segment fat and muscle values into a SendMeasurementsProDetail. toWeightUnitData
 * fills a WeightUnitData from WeightData, putting empty strings or 0 in the slots it has no data
 * for. diaryComsumedCalies multiplies basal metabolism by the activity factor and rounds the
 * result.
 */
package com.zalnerix.common.entities.uimodel.health.weight;

import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;

import com.zalnerix.common.entities.api.health.weightpro.SendMeasurementsProData;
import com.zalnerix.common.entities.api.health.weightpro.SendMeasurementsProDetail;
import com.zalnerix.common.entities.api.healthtest.WeightUnitData;

public final class WeightDataKt {
    public static final SendMeasurementsProData toSendMeasurementsData(WeightDataPro $this$toSendMeasurementsData) {
        Intrinsics.checkNotNullParameter($this$toSendMeasurementsData, "<this>");
        // The ten segment values go in a fixed order: fat for trunk, left leg, left arm, right leg
        // and right arm, then muscle in the same order. The constructor takes them by position, so
        // reordering them here would attach readings to the wrong segments.
        return new SendMeasurementsProData($this$toSendMeasurementsData.getBodyFatPercentage(), $this$toSendMeasurementsData.getImc(), $this$toSendMeasurementsData.getBasalMetabolism(), $this$toSendMeasurementsData.getDate(), new SendMeasurementsProDetail($this$toSendMeasurementsData.getBodyFatKgTrunk(), $this$toSendMeasurementsData.getBodyFatKgLeftLeg(), $this$toSendMeasurementsData.getBodyFatKgLeftArm(), $this$toSendMeasurementsData.getBodyFatKgRightLeg(), $this$toSendMeasurementsData.getBodyFatKgRightArm(), $this$toSendMeasurementsData.getMuscleKgTrunk(), $this$toSendMeasurementsData.getMuscleKgLeftLeg(), $this$toSendMeasurementsData.getMuscleKgLeftArm(), $this$toSendMeasurementsData.getMuscleKgRightLeg(), $this$toSendMeasurementsData.getMuscleKgRightArm()), $this$toSendMeasurementsData.getHeight(), $this$toSendMeasurementsData.getMuscleMass(), $this$toSendMeasurementsData.getVisceralFat(), $this$toSendMeasurementsData.getPercentageWater(), $this$toSendMeasurementsData.getWeight(), $this$toSendMeasurementsData.getBoneMass());
    }

    public static final WeightUnitData toWeightUnitData(WeightData $this$toWeightUnitData) {
        Intrinsics.checkNotNullParameter($this$toWeightUnitData, "<this>");
        return new WeightUnitData($this$toWeightUnitData.getAdiposity(), "", 0, "", $this$toWeightUnitData.getCalories(), "", $this$toWeightUnitData.getDate(), "", $this$toWeightUnitData.getImc(), "", $this$toWeightUnitData.getBoneMass(), "", $this$toWeightUnitData.getBodyFat(), "", $this$toWeightUnitData.getMuscleMass(), "", 0, "", $this$toWeightUnitData.getBasalMetabolism(), $this$toWeightUnitData.getPercentageWater(), "", 0, $this$toWeightUnitData.getWeight());
    }

    public static final int diaryComsumedCalies(ActivityLevel $this$diaryComsumedCalies, double basalMetabolism) {
        Intrinsics.checkNotNullParameter($this$diaryComsumedCalies, "<this>");
        // Example: an activity factor of 1.2 and a basal metabolism of 1500 give 1800.0, which is
        // returned as 1800. roundToInt throws IllegalArgumentException if the product is NaN.
        return MathKt.roundToInt($this$diaryComsumedCalies.getActivityFactor() * basalMetabolism);
    }
}
