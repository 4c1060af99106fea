/*
 * A response holding two required strings: a QR code and a manual code.
 */
package com.zalnerix.common.entities.api.authentication2fa

data class GenerateTOTPResponse(
    val qrCode: String,
    val manualCode: String,
)
