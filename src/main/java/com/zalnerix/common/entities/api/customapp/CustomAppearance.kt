/*
 * Holds two optional color strings, each defaulting to null when omitted.
 */
package com.zalnerix.common.entities.api.customapp

data class CustomAppearance(
    val primaryColor: String? = null,
    val buttonTextColor: String? = null
)
