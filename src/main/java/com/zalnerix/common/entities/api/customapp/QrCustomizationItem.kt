/*
 * Describes one QR customization item; every field is nullable and defaulted, with flags true,
 * texts empty and the rest null.
 */
package com.zalnerix.common.entities.api.customapp

data class QrCustomizationItem(
    val id: String? = null,
    val type: Int? = null,
    val name: String? = "",
    val title: String? = "",
    val description: String? = "",
    val order: Int? = null,
    val isActive: Boolean? = true,
    val isVisible: Boolean? = true
)
