/*
 * Holds an optional token string, which is null unless a value is supplied.
 */
package com.zalnerix.common.entities.api.shop

data class CustomerAccessToken(
    val token: String? = null,
)
