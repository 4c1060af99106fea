/*
 * Holds one login account entry: its user identity and name, language, centers, a required
 * publicToken, an optional token, and flags for the default profile and TOTP2FA.
 */
package com.zalnerix.common.entities.api.login

import com.zalnerix.common.entities.api.CentersData

data class LoginAccountsItem(
    val centers: List<CentersData>,
    val codeLanguage: String,
    val idUser: Int,
    val lastname: String,
    val name: String,
    val photoURL: String,
    val publicToken: String,
    val token: String? = null,
    val isDefaultProfile: Boolean,
    val isEnabledTOTP2FA: Boolean
)
