/*
 * Holds an optional name and URL, both defaulting to null when omitted.
 */
package com.zalnerix.common.entities.api.chat

data class AvataDto(
    val name: String? = null,
    val url: String? = null
)
