/*
 * Pairs an intake id with its new fats, hydratos and proteins values.
 */
package com.zalnerix.common.entities.api.diet

data class ChangeIntake(
    val fats: Int,
    val hydratos: Int,
    val idIntake: Int,
    val proteins: Int,
)
