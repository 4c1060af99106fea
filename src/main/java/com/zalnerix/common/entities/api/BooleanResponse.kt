/*
 * Wraps a single Boolean result in a data class.
 */
package com.zalnerix.common.entities.api

data class BooleanResponse(
    val value: Boolean
)
