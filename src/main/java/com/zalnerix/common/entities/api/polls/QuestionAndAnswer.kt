/*
 * Ties one answer to its question by ids; @Parcelize generates the Parcelable implementation.
 */
package com.zalnerix.common.entities.api.polls

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class QuestionAndAnswer(
    val answer: String,
    val idAnswer: String,
    val idQuestion: String
) : Parcelable
