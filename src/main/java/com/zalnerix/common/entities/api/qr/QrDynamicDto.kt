/*
 * Wraps a single string value as a small immutable transfer object.
 */
package com.zalnerix.common.entities.api.qr

data class QrDynamicDto(
    val value: String
)
