/*
 * Groups one day's sleep slots under that day's string label.
 */
package com.zalnerix.common.entities.uimodel.healthconnect

data class HealthDataSleepSession(
	val day: String,
	val slots: List<HealthSleepSessionSlot>,
)
