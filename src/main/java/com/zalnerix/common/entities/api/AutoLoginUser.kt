/*
 * Pairs an app key with a token, with no serialization annotations.
 */
package com.zalnerix.common.entities.api

data class AutoLoginUser(
    val appKey: String,
    val token: String
)
