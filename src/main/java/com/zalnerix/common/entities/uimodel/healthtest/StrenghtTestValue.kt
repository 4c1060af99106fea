/*
 * Holds one strength test entry: date text, weight and repetition count, parcelable through
 * @Parcelize.
 */
package com.zalnerix.common.entities.uimodel.healthtest

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class StrenghtTestValue(var date:String, var weight:Float, var repetitions: Int):Parcelable
