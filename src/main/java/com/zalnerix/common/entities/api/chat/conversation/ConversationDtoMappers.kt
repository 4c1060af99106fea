package com.zalnerix.common.entities.api.chat.conversation

import com.zalnerix.common.entities.api.chat.toMessage
import com.zalnerix.common.entities.uimodel.chat.Conversation

/** One page of a conversation; nextPage and token are what the next page request sends back. */
fun ConversationDto.toConversation(): Conversation = Conversation(
    nextPage = nextPage,
    token = token,
    messages = messages.map { it.toMessage() }
)
