/*
 * One poll with its questions, type code, title and optional details.
 */
package com.zalnerix.common.entities.api.polls

import com.zalnerix.common.entities.api.booking.Staff

data class PollDataItem(
    val idPoll: String,
    val infoDetail: InfoDetail?,
    val questions: List<Question>,
    val staffAvailable: List<Staff> = emptyList(),
    val dateCreation: String? = null,
    val tittle: String,
    val typePoll: Int
)
