/*
 * One entry holding two pressure integers, an fcr integer and a date string.
 */
package com.zalnerix.common.entities.uimodel.healthtest

data class BloodPressureValue(
    var systoticPressure: Int,
    var diastoticPressure: Int,
    var fcr: Int,
    var date: String
)
