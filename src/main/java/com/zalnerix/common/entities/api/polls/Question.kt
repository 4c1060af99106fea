/*
 * Holds one poll question; Gson fills answers from the JSON key answersFull.
 */
package com.zalnerix.common.entities.api.polls

import com.google.gson.annotations.SerializedName

data class Question(
    @SerializedName("answersFull") val answers: List<Answer>,
    val idQuestion: String,
    val question: String
)
