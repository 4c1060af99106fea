/*
 * Wraps the list of reservation history entries under calendar.
 */
package com.zalnerix.common.entities.api.booking

data class ReservationHistoryData(
    var calendar: List<ReservationHistoryItems>)
