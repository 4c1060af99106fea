/*
 * Carries an event id and type plus two optional, nullable settings.
 */
package com.zalnerix.common.entities.uimodel.programs

data class EventValidateConfig(
    val id: String,
    val type: Int,
    val cancellationReason: Int? = null,
    val allEvents: Boolean? = null,
)
