package com.zalnerix.common.entities.api.health.weightpro

/**
 * A body-composition reading as the measurements API sends and takes it, under the scale's short
 * names: bfr body fat rate, bmi, bmr basal metabolic rate, uvi visceral fat index, vwc body water
 * content. dateScale is when the scale took it; detail holds the per-segment masses.
 */
data class SendMeasurementsProData(
    val bfr: Float,
    val bmi: Float,
    val bmr: Float,
    val dateScale: String,
    val detail: SendMeasurementsProDetail,
    val height: Float,
    val musleMass: Float,
    val uvi: Float,
    val vwc: Float,
    val weight: Float,
    val boneMass: Float
)
