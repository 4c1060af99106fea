/*
 * Holds one template variable as a serializable pair of required name and value strings.
 */
package com.twilio.conversations.content

import kotlinx.serialization.Serializable

@Serializable
data class ContentTemplateVariable(
    val name: String,
    val value: String
)
