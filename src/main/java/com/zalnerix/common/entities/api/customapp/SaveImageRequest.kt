/*
 * Carries the optional name of an image to save, defaulting to null.
 */
package com.zalnerix.common.entities.api.customapp

data class SaveImageRequest(
    val name: String? = null
)
