/*
 * Immutable pair of a magic-link value and a device identifier.
 */
package com.zalnerix.common.entities.api

data class MagicLinkLoginDto(
    val value: String,
    val deviceId: String
)
