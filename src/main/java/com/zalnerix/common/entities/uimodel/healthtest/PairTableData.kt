/*
 * Pairs a header with a mutable list of two-string rows.
 */
package com.zalnerix.common.entities.uimodel.healthtest

import java.util.ArrayList

data class PairTableData(
    var header: String,
    var values: ArrayList<Pair<String, String>>
)
