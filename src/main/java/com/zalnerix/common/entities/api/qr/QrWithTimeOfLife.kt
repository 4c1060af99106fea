/*
 * Pairs a base64 string with a Long time-to-live; units are unspecified here.
 */
package com.zalnerix.common.entities.api.qr

data class QrWithTimeOfLife(
    val qrBase64: String,
    val timeToLive: Long
)
