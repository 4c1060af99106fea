/*
 * Pairs a required url with an optional name defaulting to null.
 */
package com.zalnerix.common.entities.api.customapp

data class Image(
    val name: String? = null,
    val url: String
)
