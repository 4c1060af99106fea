/*
 * Plain data class grouping the sign-up fields, with gender held as an Int and a temporalCodeKey
 * string.
 */
package com.zalnerix.common.entities.api.acciona

data class AccionaSignUpData(
    val name: String,
    val lastName: String,
    val mobile: String,
    val password: String,
    val birthday: String,
    val email: String,
    val gender: Int,
    val temporalCodeKey: String
)
