/*
 * Immutable value holding a string id and a name, compared by value.
 */
package com.zalnerix.common.entities.api.onboarding

data class RoleServices(
    val id: String,
    val name: String
)
