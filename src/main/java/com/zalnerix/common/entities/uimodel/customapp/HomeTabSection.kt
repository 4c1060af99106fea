/*
 * Immutable UI model for one home-tab section: only type, order and isActive must be given, while
 * the texts and image default to null, the visibility flags to false and elements to an empty
 * list.
 */
package com.zalnerix.common.entities.uimodel.customapp

import com.zalnerix.common.entities.api.customapp.Image

data class HomeTabSection (
    val type: HomeTabCustomizationType,
    val order: Int,
    val isActive: Boolean,
    val name: String? = null,
    val cardTitle: String? = null,
    val cardSubtitle: String? = null,
    val button1Text: String? = null,
    val button2Text: String? = null,
    val image: Image? = null,
    val isButton1Visible: Boolean = false,
    val isButton2Visible: Boolean = false,
    val isThumbnailVisible: Boolean = false,
    val isSubSection1Visible: Boolean = false,
    val elements: List<HomeSectionElements> = emptyList()
)
