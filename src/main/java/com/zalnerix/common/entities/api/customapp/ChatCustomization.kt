/*
 * Holds optional chat labels; each defaults to null, so all may be omitted.
 */
package com.zalnerix.common.entities.api.customapp

data class ChatCustomization(
    val name: String? = null,
    val conversationListText: String? = null,
    val staffListText: String? = null
)
