package com.zalnerix.common.entities.uimodel.profile

/**
 * Today's activity read from the fitness service for the profile screen (ProfileWeightViewModel,
 * CurrentWeightContent). Each value stays null until its read has returned.
 */
data class SoltaNixData(
    val steps: Long? = null,
    /** Distance already formatted with its unit (km or miles). */
    val distance: String? = null,
    /** Calories already formatted. */
    val calories: String? = null,
    val heartPoints: Int? = null,
    val sleepMinutes: Int? = null,
    val activeMinutes: Int? = null
)
