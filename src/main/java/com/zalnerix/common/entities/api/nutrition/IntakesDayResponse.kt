/*
 * Carries an Intake list, a vasosAgua count, an LOPD string and two separate Boolean flags.
 */
package com.zalnerix.common.entities.api.nutrition

data class IntakesDayResponse(
    val LOPD: String,
    val deportiva: Boolean,
    val ingestas: List<Intake>,
    val isDeportiva: Boolean,
    val vasosAgua: Int
)
