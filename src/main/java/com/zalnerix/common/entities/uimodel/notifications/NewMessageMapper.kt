package com.zalnerix.common.entities.uimodel.notifications

import com.zalnerix.common.entities.api.chat.MessageDto
import com.zalnerix.common.entities.api.chat.conversationactive.ConversationActiveDtoItem
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * A chat push seen as a conversation item: the conversation (identityOrigin) now has a new, unread
 * last message written by identitySender, dated when the push arrived.
 */
fun NewMessage.toConversationDto(): ConversationActiveDtoItem {
    val now = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).format(Date())
    return ConversationActiveDtoItem(
        hasNewMessage = true,
        id = identityOrigin,
        lastMessage = MessageDto(
            body = lastMessage,
            createDate = now,
            id = "",
            idAuthor = identitySender,
            idConversation = identityOrigin,
            index = 0L,
            media = emptyList()
        ),
        name = name
    )
}
