/*
 * Pairs a QR type string and nested QrAuthAccess with an optional expiry string.
 */
package com.zalnerix.common.entities.api.qr

data class QRDataAccessControl(
    val qrType: String,
    val accessData: QrAuthAccess,
    val expires: String? = null
)
