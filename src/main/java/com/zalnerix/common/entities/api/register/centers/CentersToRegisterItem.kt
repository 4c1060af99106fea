package com.zalnerix.common.entities.api.register.centers

import com.zalnerix.common.entities.api.RegionalConfigurationDataSettings

/**
 * A center a new member can sign up to, with what the sign-up form needs from it: its token, the
 * terms (LOPD) pages to show and its regional configuration, which decides metric or imperial
 * units. The biometrics terms URL is absent when the center does not ask for that consent.
 */
data class CentersToRegisterItem(
    val id: Int,
    val name: String,
    val publicToken: String,
    val publicLOPDUrl: String? = null,
    val regionalConfiguration: RegionalConfigurationDataSettings,
    val isActiveBiometricsLOPD: Boolean = false,
    val publicBiometricsLOPDUrl: String? = null
)
