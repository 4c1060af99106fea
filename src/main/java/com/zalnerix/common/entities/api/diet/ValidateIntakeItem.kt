/*
 * Pairs an intake id with its validation flag, both read-only once built.
 */
package com.zalnerix.common.entities.api.diet

data class ValidateIntakeItem(
    val idIntake: Int,
    val isValidated: Boolean
)
