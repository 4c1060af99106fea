/*
 * Bundles two integer type codes with two hash id strings in one value.
 */
package com.zalnerix.common.entities.api.qr

data class QrAuthAccess(
    val authenticationType: Int,
    val accessType: Int,
    val deviceHashId: String,
    val websiteHashId: String
)
