/*
 * Immutable data class holding a sign-up result: the user id, a language code, two token strings,
 * a list of SignUpCenter entries and two Boolean flags.
 */
package com.zalnerix.common.entities.api.acciona

import com.zalnerix.common.entities.api.register.SignUpCenter

data class AccionaSignUpResponse(
    val centers: List<SignUpCenter>,
    val codeLanguage: String,
    val idUser: Int,
    val publicToken: String,
    val token: String,
    val isDefaultProfile: Boolean,
    val isEnabledTOTP2FA: Boolean
)
