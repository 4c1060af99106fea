package com.zalnerix.common.entities.api.health.weightpro;

import com.zalnerix.common.entities.uimodel.health.weight.WeightDataPro;

public final class SendMeasurementsProDataKt {

    /**
     * Positional constructor call: argument order must match WeightDataPro exactly. Three slots
     * are fixed at 0.0f, and getBfr fills two slots. Gender and age come from the member's
     * personal data, as the reading does not carry them. Height is cast to int, which truncates, so
     * 175.9 becomes 175. A null getDetail() throws NullPointerException.
     */
    public static final WeightDataPro toWeightDataPro(
        SendMeasurementsProData data,
        int age,
        int gender
    ) {
        return new WeightDataPro(
                data.getWeight(),
                data.getDateScale(),
                data.getBfr(),
                data.getMusleMass(),
                data.getBmi(),
                data.getUvi(),
                data.getBmr(),
                0.0f,
                data.getVwc(),
                0.0f,
                0.0f,
                data.getDetail().getMusleMassBody(),
                data.getDetail().getMusleMassLeftBottom(),
                data.getDetail().getMusleMassRightBottom(),
                data.getDetail().getMusleMassLeftTop(),
                data.getDetail().getMusleMassRightTop(),
                data.getBfr(),
                data.getDetail().getFatMassBody(),
                data.getDetail().getFatMassLeftBottom(),
                data.getDetail().getFatMassRightBottom(),
                data.getDetail().getFatMassLeftTop(),
                data.getDetail().getFatMassRightTop(),
                gender,
                age,
                (int) data.getHeight()
        );
    }
}
