/*
 * Carries one profile's weigh-in button texts, on/off flags and sections; every field is non-null
 * and has no default, so each must be given.
 */
package com.zalnerix.common.entities.api.customapp

data class ProfileCustomization(
    val highlightText: String,
    val id: String,
    val idAppCustomization: String,
    val isActiveManualWeighinButton: Boolean,
    val isActiveScaleWeighinButton: Boolean,
    val manualWeighinButtonText: String,
    val name: String,
    val scaleWeighinButtonText: String,
    val sections: List<Section>
)
