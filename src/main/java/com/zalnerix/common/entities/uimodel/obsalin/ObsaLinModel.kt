package com.zalnerix.common.entities.uimodel.obsalin

import chart.ChartDataHolder

/**
 * The rows list is mutable and shared by reference, so edits show through every copy.
 */
data class ObsaLinModel (
    var rows: ArrayList<ChartDataHolder>,
)
