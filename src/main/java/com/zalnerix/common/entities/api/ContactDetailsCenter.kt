/*
 * Contact details of a center, with no SerializedName, so Gson uses the property names as keys.
 */
package com.zalnerix.common.entities.api

/**
 * Only facebook and instagram may be null.
 */
data class ContactDetailsCenter(
    val email: String,
    val externalUrls: List<ExternalUrl>,
    val facebook: String? = null,
    val instagram: String? = null,
    val geolocation: Geolocation,
    val phone: String,
    val web: String
)
