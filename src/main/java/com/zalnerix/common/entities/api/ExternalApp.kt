/*
 * Holds an Android package name together with its autologin URL string.
 */
package com.zalnerix.common.entities.api

data class ExternalApp(
    val packageAndroid: String,
    val autologinUrl: String
)
