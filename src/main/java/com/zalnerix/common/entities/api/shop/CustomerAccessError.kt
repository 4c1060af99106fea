/*
 * Holds one error entry with a numeric code, a message and token data.
 */
package com.zalnerix.common.entities.api.shop

data class CustomerAccessError(
    var code: Int,
    var message: String,
    val data: CustomerAccessToken
)
