package com.zalnerix.common.entities.uimodel.customapp

/**
 * A section of the profile tab; type is a resolved enum, and name and description may be absent.
 */
data class ProfileTabSection(
    val isActive: Boolean,
    val order: Int,
    val type: ProfileTabCustomizationType,
    val name: String? = null,
    val description: String? = null
)
