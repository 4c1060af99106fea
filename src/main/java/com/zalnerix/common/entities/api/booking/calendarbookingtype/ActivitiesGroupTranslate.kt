/*
 * Pairs a translated text with the integer id of its language.
 */
package com.zalnerix.common.entities.api.booking.calendarbookingtype

data class ActivitiesGroupTranslate(
    val idLanguage: Int,
    val translate: String
)
