/*
 * Sleep interval with date strings, optional stage code and duration.
 */
package com.zalnerix.common.entities.uimodel.healthconnect

data class HealthSleepSessionSlot(
	val startDate: String,
	val endDate: String,
	val type: Int?,
	val duration: Double
)
