/*
 * Holds one weighing record, combining body-composition numbers with their text descriptions, read
 * from JSON by Gson and passed between Android components as a Parcelable.
 */
package com.zalnerix.common.entities.api.healthtest

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parcel code from the constructor properties. The tmb property is filled
 * from the JSON key "tmd", while every other property uses its own name as the key.
 */
@Parcelize
data class WeightUnitData(
    val adiposity: Double,
    val adiposityDescription: String,
    val ageMetabolica: Int,
    val assessment: String,
    val dailyCalories: Double,
    val dateScale: String,
    val dateScaleUTC: String,
    val id: String,
    val imc: Double,
    val imcDescription: String,
    val massBone: Double,
    val massBoneDescription: String,
    val massFat: Double,
    val massFatDescription: String,
    val massMuscle: Double,
    val massMuscleDescription: String,
    val physicalValuation: Int,
    val tmbDescription: String,
    @SerializedName("tmd")
    val tmb: Double,
    val water: Double,
    val waterDescription: String,
    val weighingType: Int,
    val weight: Double
) : Parcelable
