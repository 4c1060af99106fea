/*
 * Pairs a mutable list of Cooper entries with a unit string and a table.
 */
package com.zalnerix.common.entities.uimodel.healthtest

data class CooperData(
    var values: ArrayList<CooperValue>,
    var unit: String,
    var table: PairTableData
)
