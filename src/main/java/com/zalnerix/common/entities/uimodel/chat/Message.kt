/*
 * A chat message with its author, text, date and media; order defaults to -1.
 */
package com.zalnerix.common.entities.uimodel.chat

data class Message(
    val idMessage: String,
    val idAuthor: String,
    val message: String,
    var order: Long = -1,
    val date: String,
    val media: List<Media> = listOf()
)
