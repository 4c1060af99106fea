/*
 * Holds one professional offered when starting a new chat; no field has a default, and the
 * identity is untyped and may be null.
 */
package com.zalnerix.common.entities.api.chat

data class ProfessionalForNewChatDto(
    val idUser: Int,
    val idCenter: Int,
    val identity: Any?,
    val name: String,
    val lastname: String,
    val friendlyName: String,
    val isOnline: Boolean?,
    val urlPhoto: String?,
    val email: String
)
