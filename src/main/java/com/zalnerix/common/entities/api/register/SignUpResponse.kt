package com.zalnerix.common.entities.api.register

/**
 * Answer of the sign-up request (RegisterApi.signUp): the new member's id and session token, the
 * language the server keeps for him and the centres he belongs to (SignUpFlow keeps them as the
 * login keeps an account's), and whether the centre asks new members to verify their e-mail.
 */
data class SignUpResponse(
    val idUser: Int = 0,
    val token: String = "",
    val codeLanguage: String = "",
    val signUpCenters: List<SignUpCenter> = emptyList(),
    val isActiveVerificationEmailOnSignup: Boolean = false
)
