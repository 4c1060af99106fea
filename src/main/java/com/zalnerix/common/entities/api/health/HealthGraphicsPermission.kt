/*
 * Groups, for each health test or record kind, a Boolean isActive flag and a title string into one
 * immutable value with data-class equality, copy and destructuring.
 */
package com.zalnerix.common.entities.api.health

/**
 * Every property is a val with no default, so all 23 must be supplied; titleAnalysis is the one
 * title without a matching isActive flag.
 */
data class HealthGraphicsPermission(
    val isActiveBiophysicalTest: Boolean,
    val isActiveBloodPressure: Boolean,
    val isActiveCooperTest: Boolean,
    val isActiveFlexibilityTest: Boolean,
    val isActiveMeasurementTest: Boolean,
    val isActiveMicrofit: Boolean,
    val isActiveParQ11: Boolean,
    val isActiveRockTest: Boolean,
    val isActiveStrengthTest: Boolean,
    val isActiveTrackingNotes: Boolean,
    val isActiveVO2: Boolean,
    val titleAnalysis: String,
    val titleBiophysical: String,
    val titleBloodPressure: String,
    val titleCooperTest: String,
    val titleFlexibilityTest: String,
    val titleMeasurementTest: String,
    val titleMicrofit: String,
    val titleParQ: String,
    val titleRockTest: String,
    val titleStrengthTest: String,
    val titleTracking: String,
    val titleVO2: String
)
