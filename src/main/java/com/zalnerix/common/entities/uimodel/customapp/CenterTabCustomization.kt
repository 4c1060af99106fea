/*
 * Holds center tab branding text and its sections; every field defaults to null or an empty list.
 */
package com.zalnerix.common.entities.uimodel.customapp

data class CenterTabCustomization(
    val name: String? = null,
    val logo: String? = null,
    val slogan: String? = null,
    val sections: List<CenterTabSection> = listOf()
)
