/*
 * Groups an integer code with an optional URL, error message and AccessToWorkout value, each
 * defaulting to null.
 */
package com.zalnerix.common.entities.uimodel.timetablebooking

data class ValidateAccessInfo(
  var code: Int,
  var url: String? = null,
  var errorMessage: String? = null,
  val accessToWorkout: AccessToWorkout? = null
)
