/*
 * Immutable staff record with string ids; photo and urlPhoto are optional and default to null.
 */
package com.zalnerix.common.entities.api.onboarding

data class StaffServices(
    val id: String,
    val idStaff: String,
    val name: String,
    val lastName: String,
    val photo: String? = null,
    val publicToken: String,
    val urlPhoto: String? = null
)
