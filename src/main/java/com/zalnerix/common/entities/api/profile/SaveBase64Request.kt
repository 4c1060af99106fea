/*
 * Wraps one string value, sent as a request body with no renamed keys.
 */
package com.zalnerix.common.entities.api.profile

data class SaveBase64Request(
    val value: String
)
