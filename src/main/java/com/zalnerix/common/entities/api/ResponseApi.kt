/*
 * Generic result wrapper: code is required, responseData and errorData default to null.
 */
package com.zalnerix.common.entities.api

data class ResponseApi<T>(
    val responseData: T? = null,
    val code: Int,
    val errorData: ErrorData? = null
)
