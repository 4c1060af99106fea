/*
 * Holds a name and an optional url, which defaults to null.
 */
package com.zalnerix.common.entities.api

data class ImageTg(val name: String, val url: String? = null)
