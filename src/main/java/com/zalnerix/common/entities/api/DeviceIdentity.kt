/*
 * An immutable pair of device identifier and model strings, compared by value.
 */
package com.zalnerix.common.entities.api

data class DeviceIdentity(
    val deviceId: String,
    val deviceModel: String
)
