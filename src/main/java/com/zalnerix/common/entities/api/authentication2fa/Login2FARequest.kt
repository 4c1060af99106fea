/*
 * A login request made of temporalToken, a code and a device id, all required strings.
 */
package com.zalnerix.common.entities.api.authentication2fa

data class Login2FARequest(
    val temporalToken: String,
    val code: String,
    val deviceId: String
)
