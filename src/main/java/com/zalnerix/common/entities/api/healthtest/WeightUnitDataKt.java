/*
 * Maps a WeightUnitData reading onto the WeightData model with one static call.
 */
package com.zalnerix.common.entities.api.healthtest;

import com.zalnerix.common.entities.uimodel.health.weight.WeightData;

public final class WeightUnitDataKt {

    public static final WeightData toWeightData(WeightUnitData data) {
        // Arguments are positional and must match WeightData's order; getAdiposity fills two
        // slots, and only the date is passed uncast.
        return new WeightData((float)data.getWeight(),
                (float)data.getMassFat(),
                (float)data.getMassMuscle(),
                (float)data.getImc(),
                (float)data.getMassBone(),
                (float)data.getAdiposity(),
                (float)data.getTmb(),
                (float)data.getWater(),
                (float)data.getDailyCalories(),
                (float)data.getAdiposity(),
                data.getDateScaleUTC());
    }
}
