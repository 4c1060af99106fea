package com.zalnerix.common.entities.api.chat.conversationactive

import com.zalnerix.common.entities.uimodel.chat.ConversationActive

/**
 * The chat-list model of a conversation, seen by the member userId: the other side is the
 * conversation's opponent, or else the first participant who is not the member.
 */
fun ConversationActiveDtoItem.toConversationActive(userId: Int): ConversationActive {
    val other = participants.firstOrNull { it.idUser != userId }
    return ConversationActive(
        name = opponent?.friendlyName ?: other?.friendlyName ?: name ?: "",
        lastMessage = lastMessage?.body ?: "",
        urlImage = opponent?.urlPhoto ?: other?.avatar?.url,
        isNewMessage = hasNewMessage,
        date = lastMessage?.createDate,
        idConversation = id,
        isOnline = opponent?.isOnline ?: other?.isOnline,
        idOpponent = opponent?.identity ?: other?.identity ?: "",
        idUser = userId
    )
}
