/*
 * Carries the paging cursor read from the JSON key next_token; a missing key decodes to null.
 */
package com.twilio.conversations.content

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ContentTemplatesMeta(
    @SerialName("next_token")
    val nextToken: String? = null
)
