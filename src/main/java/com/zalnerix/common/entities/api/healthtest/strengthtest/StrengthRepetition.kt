/*
 * Holds one strength-test repetition entry as four integers; @Parcelize generates its Parcelable
 * code.
 */
package com.zalnerix.common.entities.api.healthtest.strengthtest

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class StrengthRepetition(
    val progress: Int,
    val repetition: Int,
    val weightRM: Int,
    val weightRepetition: Int,
) : Parcelable
