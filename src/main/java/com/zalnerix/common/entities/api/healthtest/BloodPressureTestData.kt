/*
 * Pairs one Legend with a mutable list of BloodPressureTest results.
 */
package com.zalnerix.common.entities.api.healthtest

data class BloodPressureTestData(
    val legend: Legend,
    val tests: ArrayList<BloodPressureTest>
)
