/*
 * User profile record holding identity fields, a gender code and nested Measurements.
 */
package com.zalnerix.common.entities.api

data class PersonalData(
    val birthdate: String,
    val email: String,
    val gender: Int,
    val id: Int,
    val lastName: String,
    val measurements: Measurements,
    val name: String
)
