/*
 * A read-only named URL record that carries its own id and idCenter.
 */
package com.zalnerix.common.entities.api

data class ExternalUrl(
    val id: Int,
    val idCenter: Int,
    val name: String,
    val url: String
)
