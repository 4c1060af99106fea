/*
 * One answer option in a poll, with integer icon and type codes.
 */
package com.zalnerix.common.entities.api.polls

data class Answer(
    val answer: String,
    val icon: Int,
    val idAnswer: String,
    val type: Int
)
