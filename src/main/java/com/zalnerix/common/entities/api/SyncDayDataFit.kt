/*
 * Holds one day's fitness totals for one device, all defaulting to zero.
 */
package com.zalnerix.common.entities.api

data class SyncDayDataFit(
    var day: String = "",
    var deviceId: String = "",
    var minutes: Int = 0,
    var steps: Int = 0,
    var distance: Double = 0.0,
    var lpm: Int = 0,
    var timeSleep: Int = 0,
    var calories: Double = 0.0
) {
    /**
     * Skips day and deviceId; true only when all six metrics are zero.
     */
    fun isEmpty(): Boolean =
        minutes == 0 && distance == 0.0 && lpm == 0 && timeSleep == 0 && calories == 0.0 && steps == 0
}
