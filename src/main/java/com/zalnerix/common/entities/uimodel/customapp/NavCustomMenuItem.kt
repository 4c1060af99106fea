/*
 * Immutable menu-entry model in which every field, including both enums, must be given.
 */
package com.zalnerix.common.entities.uimodel.customapp

data class NavCustomMenuItem (
    val name: String,
    val order: Int,
    val type: NavCustomMenuType,
    val section: NavCustomMenuSection,
    val isActive: Boolean,
    val isVisible: Boolean
)
