/*
 * Immutable staff record; every field is required and compared for equality.
 */
package com.zalnerix.common.entities.api.onboarding

data class Staff(
    val id: Int,
    val lastName: String,
    val name: String,
    val photo: String,
    val publicToken: String,
    val urlPhoto: String
)
