/*
 * Bundles a paired table with a mutable list of FitQuest entries.
 */
package com.zalnerix.common.entities.uimodel.healthtest

data class FitQuestData(
    var tableData: PairTableData,
    var values: ArrayList<FitQuestValue>
)
