/*
 * Holds an optional numeric code and message, both mutable and defaulting to null.
 */
package com.zalnerix.common.entities.api.integration

data class LoginIntegrationRespose(
	var code: Int? = null,
	var message: String? = null,
)
