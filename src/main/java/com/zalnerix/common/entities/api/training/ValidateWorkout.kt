/*
 * Pairs one id with a completion flag, as listed in exercisesToValidate.
 */
package com.zalnerix.common.entities.api.training

data class ValidateWorkout(
    val id: Long,
    val isCompleted: Boolean
)
