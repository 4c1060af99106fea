package com.zalnerix.common.entities.api.register

/**
 * Answer of the sign-up request.
 */
data class SignUpResponse(
    val idUser: Int? = null,
    val isActiveVerificationEmailOnSignup: Boolean = false
)
