/*
 * One intake record; hora defaults to null when omitted, while the other fields are required.
 */
package com.zalnerix.common.entities.api.nutrition

data class Intake(
    val calorias: Int,
    val diaSemanaIngesta: Int,
    val hora: String? = null,
    val idIngesta: Int
)
