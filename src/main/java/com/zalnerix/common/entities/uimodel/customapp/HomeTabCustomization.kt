/*
 * Home tab branding and sections; quickAccessMenu defaults to -1 and sections to an empty list.
 */
package com.zalnerix.common.entities.uimodel.customapp

data class HomeTabCustomization(
    val name: String? = null,
    val slogan: String? = null,
    val quickAccessMenu: Int = -1,
    val sections: List<HomeTabSection> = listOf()
)
