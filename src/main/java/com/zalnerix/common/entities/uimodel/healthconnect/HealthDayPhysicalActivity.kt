/*
 * Groups one day's physical activity slots under that day's string label.
 */
package com.zalnerix.common.entities.uimodel.healthconnect

data class HealthDayPhysicalActivity(
	val day: String,
	val slots: List<HealthPhysicalActivity>,
)
