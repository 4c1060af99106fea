/*
 * Bundles a member id with a serial number and an optional qrGuid.
 */
package com.zalnerix.common.entities.api.integration

data class QrBodytoneRequest(
    val idMember: Int,
    val qrGuid: String? = null,
    val serialNumber: String,
)
