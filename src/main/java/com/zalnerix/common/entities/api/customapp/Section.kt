/*
 * Holds one section as an immutable value: card texts, two optional images, button texts and
 * visibility flags, and the list of elements it contains.
 */
package com.zalnerix.common.entities.api.customapp

/**
 * Only id, order and elements must be passed; omitted Int codes default to -1, flags to false, and
 * texts and images to null.
 */
data class Section(
    val cardTitle: String? = null,
    val cardSubtitle: String? = null,
    val cardType: Int = -1,
    val id: String,
    val name: String? = null,
    val description: String? = null,
    val image: Image? = null,
    val imageSecondary: Image? = null,
    val isActive: Boolean = false,
    val order: Int,
    val sectionType: Int = -1,
    val targetUrl: String? = null,
    val type: Int = -1,
    val button1Text: String? = null,
    val button2Text: String? = null,
    val isButton1Visible: Boolean = false,
    val isButton2Visible: Boolean = false,
    val isThumbnailVisible: Boolean = false,
    val isSubSection1Visible: Boolean = false,
    val elements: List<SectionElements>
)
