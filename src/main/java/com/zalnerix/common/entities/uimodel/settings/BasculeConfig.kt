package com.zalnerix.common.entities.uimodel.settings

/**
 * Mutable settings; birthdate is kept as a string.
 */
data class BasculeConfig(
    var birthdate: String,
    var height: Int,
    var gender: Int,
    var activityLevel: Int
)
