package com.zalnerix.common.entities.api.onboarding

/**
 * Staff role of a scheduled task; id is an Int here, unlike RoleServices.
 */
data class Role(
    val id: Int,
    val name: String
)
