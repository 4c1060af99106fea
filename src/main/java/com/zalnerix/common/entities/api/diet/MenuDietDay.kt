/*
 * Pairs a date's rest and workout Diet with an optional observation, as a Parcelable.
 */
package com.zalnerix.common.entities.api.diet

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MenuDietDay(
    val date: String,
    val restDiet: Diet,
    val workoutDiet: Diet,
    val observation: String?
):Parcelable
