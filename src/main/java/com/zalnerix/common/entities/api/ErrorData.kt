/*
 * Pairs an integer error code with its message text; both are reassignable.
 */
package com.zalnerix.common.entities.api

data class ErrorData (
    var code: Int,
    var message: String
)
