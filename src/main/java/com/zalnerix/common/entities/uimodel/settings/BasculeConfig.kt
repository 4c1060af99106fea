package com.zalnerix.common.entities.uimodel.settings

/**
 * Mutable settings; birthdate is kept as a string.
 */
data class BasculeConfig(
    var birthdate: String,
    var height: Int,
    var gender: Int,
    var activityLevel: Int
) {
    /** The full body-composition (pro) scale, as the weigh screen tells the connected scale's type. */
    object Pro
}
