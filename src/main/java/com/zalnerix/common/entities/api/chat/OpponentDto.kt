/*
 * Describes a chat participant; avatar and isOnline default to null, while lastReadMessageIndex
 * accepts Any value.
 */
package com.zalnerix.common.entities.api.chat

data class OpponentDto(
    val avatar: AvataDto? = null,
    val friendlyName: String,
    val idCenter: Int,
    val idUser: Int,
    val identity: String,
    val isOnline: Boolean? = null,
    val lastReadMessageIndex: Any,
    val urlPhoto: String
)
