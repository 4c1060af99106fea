/*
 * Holds three averaged pressures, an optional table and readings; every field has a default, so it
 * can be built empty.
 */
package com.zalnerix.common.entities.uimodel.healthtest

data class BloodPressureInfo(
    var averageSystoticPressure: Int = 0,
    var averageDiastoticPressure: Int = 0,
    var averagePulsePressure: Int = 0,
    var tableData: TableData? = null,
    var values: List<BloodPressureValue> = emptyList()
)
