/*
 * Describes a center's customization, including its required list of sections.
 */
package com.zalnerix.common.entities.api.customapp

data class CenterCustomization(
    val id: String,
    val idAppCustomization: String,
    val name: String,
    val logo: String? = null,
    val slogan: String? = null,
    val sections: List<Section>
)
