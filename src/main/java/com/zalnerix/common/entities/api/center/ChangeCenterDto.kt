/*
 * Carries a list of token strings together with one device identifier.
 */
package com.zalnerix.common.entities.api.center

data class ChangeCenterDto(
    val tokens: List<String>,
    val deviceId: String
)
