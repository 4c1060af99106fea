/*
 * Parameters for answering a poll; idStaffSelected defaults to null when no staff is given.
 */
package com.zalnerix.common.entities.api.polls

import java.util.ArrayList

data class ParamsAnswerPoll(
    val idPoll: String,
    val idStaffSelected: String? = null,
    val questionAndAnswer: ArrayList<QuestionAndAnswer>
)
