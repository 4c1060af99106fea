/*
 * Bundles a name, optional slogan, numeric quick-access value and a list of sections.
 */
package com.zalnerix.common.entities.api.customapp

data class HomeCustomization(
    val name: String,
    val slogan: String?,
    val quickAccessMenu: Int,
    val sections: List<Section>
)
