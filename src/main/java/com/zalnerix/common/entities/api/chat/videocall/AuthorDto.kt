/*
 * Holds an author's user and center ids, identity, names and photo URL as immutable values.
 */
package com.zalnerix.common.entities.api.chat.videocall

data class AuthorDto(
    val friendlyName: String,
    val idCenter: Int,
    val idUser: Int,
    val identity: String,
    val lastname: String,
    val name: String,
    val urlPhoto: String
)
