/*
 * Describes one active conversation: only the id and the new-message flag must be given, and every
 * other field has a default.
 */
package com.zalnerix.common.entities.api.chat.conversationactive

import com.zalnerix.common.entities.api.chat.MessageDto
import com.zalnerix.common.entities.api.chat.OpponentDto
import com.zalnerix.common.entities.api.chat.ParticipantDto

/**
 * hasNewMessage and lastMessage are var and messages is a mutable ArrayList, so an item can change
 * in place.
 */
data class ConversationActiveDtoItem(
    var hasNewMessage: Boolean,

    val id: String,

    val idService: String = "",

    var lastMessage: MessageDto? = null,

    val messages: ArrayList<MessageDto> = ArrayList(),

    val opponent: OpponentDto? = null,

    val name: String? = null,

    val participants: List<ParticipantDto> = listOf()
)
