/*
 * Turns an IANA zone ID into a TimeZone; ZoneId.of throws on invalid IDs.
 */
package com.zalnerix.common.entities.api

import java.time.ZoneId
import java.util.TimeZone

data class TimeZoneData(
    val zone: String,
    val zoneIana: String
) {
    fun getTimeZoneByIana(): TimeZone {
        return TimeZone.getTimeZone(ZoneId.of(zoneIana))
    }
}
