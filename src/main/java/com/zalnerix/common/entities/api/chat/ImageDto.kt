/*
 * Pairs an optional name with an optional URL, each defaulting to null.
 */
package com.zalnerix.common.entities.api.chat

data class ImageDto(
    val name: String? = null,
    val url: String? = null
)
