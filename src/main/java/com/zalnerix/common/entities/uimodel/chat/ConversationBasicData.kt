/*
 * Holds a conversation's display name, optional image URL and online flag.
 */
package com.zalnerix.common.entities.uimodel.chat

data class ConversationBasicData(
    val name: String,
    val urlString: String?,
    val isOnline: Boolean
)
