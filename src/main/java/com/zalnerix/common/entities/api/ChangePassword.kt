/*
 * Wraps a ResultEnvelope, read from or written to the JSON key "d".
 */
package com.zalnerix.common.entities.api

data class ChangePassword(
    val d: ResultEnvelope
)
