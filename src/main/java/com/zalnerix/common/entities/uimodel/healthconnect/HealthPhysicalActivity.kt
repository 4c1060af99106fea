/*
 * Activity interval with date strings and step, calorie, distance, active-time integers.
 */
package com.zalnerix.common.entities.uimodel.healthconnect

data class HealthPhysicalActivity(
	val startDate: String,
	val endDate: String,
	val steps: Int,
	val calories: Int,
	val distance: Int,
	val activeTime: Int
)
