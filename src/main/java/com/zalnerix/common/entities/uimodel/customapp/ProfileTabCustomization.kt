/*
 * Profile-tab UI model in which both weigh-in button flags must be given, while texts default to
 * null and sections to an empty list.
 */
package com.zalnerix.common.entities.uimodel.customapp

data class ProfileTabCustomization(
    val name: String? = null,
    val highlightText: String? = null,
    val isActiveScaleWeightButton: Boolean,
    val scaleWeighinButtonText: String? = null,
    val isActiveManualWeighinButton: Boolean,
    val manualWeighinButtonText: String? = null,
    val sections: List<ProfileTabSection> = emptyList()
)
