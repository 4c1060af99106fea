/*
 * One flexibility entry: a date string with a float value, unlike Cooper's integer.
 */
package com.zalnerix.common.entities.uimodel.healthtest

data class FlexibilityValue(
    var date: String,
    var value: Float
)
