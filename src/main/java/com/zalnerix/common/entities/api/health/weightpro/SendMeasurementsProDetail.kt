package com.zalnerix.common.entities.api.health.weightpro

/**
 * Fat and muscle mass of each body segment: body is the trunk, bottom the legs and top the arms.
 * musleMass keeps the API's spelling.
 */
data class SendMeasurementsProDetail(
    val fatMassBody: Float,
    val fatMassLeftBottom: Float,
    val fatMassLeftTop: Float,
    val fatMassRightBottom: Float,
    val fatMassRightTop: Float,
    val musleMassBody: Float,
    val musleMassLeftBottom: Float,
    val musleMassLeftTop: Float,
    val musleMassRightBottom: Float,
    val musleMassRightTop: Float
)
