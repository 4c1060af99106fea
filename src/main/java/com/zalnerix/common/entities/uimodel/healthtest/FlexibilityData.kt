/*
 * Same shape as the Cooper data: a mutable entry list, a unit and a table.
 */
package com.zalnerix.common.entities.uimodel.healthtest

data class FlexibilityData(
    var values: ArrayList<FlexibilityValue>,
    var unit: String,
    var table: PairTableData
)
