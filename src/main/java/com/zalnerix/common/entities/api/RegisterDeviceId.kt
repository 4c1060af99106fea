/*
 * Mutable single-field holder carrying a device identifier string as idDevice.
 */
package com.zalnerix.common.entities.api

data class RegisterDeviceId(
    var idDevice : String
)
