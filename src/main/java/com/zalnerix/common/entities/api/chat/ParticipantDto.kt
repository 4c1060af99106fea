/*
 * Holds one chat participant; only its name, online status and avatar may be omitted, and they
 * default to null.
 */
package com.zalnerix.common.entities.api.chat

data class ParticipantDto(
    val friendlyName: String? = null,
    val idCenter: Int,
    val idUser: Int,
    val identity: String,
    val isOnline: Boolean? = null,
    val avatar: AvataDto? = null
)
