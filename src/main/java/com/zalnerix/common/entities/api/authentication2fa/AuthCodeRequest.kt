/*
 * Carries a single required string, value, as a request payload.
 */
package com.zalnerix.common.entities.api.authentication2fa

data class AuthCodeRequest(
    val value: String
)
