package com.zalnerix.common.entities.api.chat.conversationactive

/**
 * The active-conversations answer is a bare JSON array of conversations.
 */
class ConversationActiveDto : ArrayList<ConversationActiveDtoItem>()
