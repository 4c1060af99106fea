/*
 * Holds one intake's nutrient values, kcals and texts as a Parcelable; only isValidated and kcals
 * can be reassigned after construction.
 */
package com.zalnerix.common.entities.api.diet

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Intake(
    val fats: Double,
    val hydratos: Double,
    val idIntake: Int,
    var isValidated: Boolean,
    var kcals: Int,
    val making: String,
    val name: String,
    val proteins: Double,
    val observation: String?
):Parcelable
