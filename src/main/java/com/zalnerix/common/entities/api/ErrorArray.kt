/*
 * Wraps a reassignable reference to a list of ErrorData entries.
 */
package com.zalnerix.common.entities.api

data class ErrorArray (
    var errors: List<ErrorData>
)
