/*
 * Holds an attached media item's id, file name and type string.
 */
package com.zalnerix.common.entities.uimodel.chat

data class Media(
    val id: String,
    val fileName: String,
    val type: String
)
