/*
 * Immutable token registration payload; idTgCustom defaults to null, hardwareId to "1".
 */
package com.zalnerix.common.entities.api

data class RegisterTokenData(
    val token: String,
    val os: String,
    val idTgCustom: Int? = null,
    val hardwareId: String = "1"
)
