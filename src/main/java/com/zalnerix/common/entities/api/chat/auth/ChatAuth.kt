/*
 * Holds a required access token paired with an identity string.
 */
package com.zalnerix.common.entities.api.chat.auth

data class ChatAuth(
    val accessToken: String,
    val identity: String
)
