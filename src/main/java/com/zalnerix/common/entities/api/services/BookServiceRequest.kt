/*
 * Immutable booking payload; idScheduleService defaults to null when omitted by the caller.
 */
package com.zalnerix.common.entities.api.services

data class BookServiceRequest(
    val action: Int,
    val idStaff: String,
    val dateTime: String,
    val idScheduleService: String? = null,
    val forceBuyWithCredits: Boolean
)
