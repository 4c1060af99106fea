/*
 * Holds one flexibility test result in centimeters, with its date and id.
 */
package com.zalnerix.common.entities.api.healthtest.flexibility

data class FlexibilityTestItem (
    val centimeters: Double,
    val date: String,
    val id: Int
)
