/*
 * One blood pressure test result: systolic and diastolic values, a hypertensive flag, a date and a
 * valoration text.
 */
package com.zalnerix.common.entities.api.healthtest

data class BloodPressureTest(
    val date: String,
    val diastolic: Int,
    val fcr: Int,
    val hypertensive: Boolean,
    val id: Int,
    val systolic: Int,
    val valoration: String,
    val vo2: Int
)
