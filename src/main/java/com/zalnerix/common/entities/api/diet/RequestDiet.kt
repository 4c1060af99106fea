package com.zalnerix.common.entities.api.diet

/**
 * Outcome of asking for a diet (generating one from the member's data): whether it was accepted,
 * and the text to show the member.
 */
data class RequestDiet(
    val status: Boolean,
    val message: String
)
