/*
 * Plain value holder pairing a TypeContact with optional contact details.
 */
package com.zalnerix.common.entities.api

/**
 * Every field except facebook and instagram can be reassigned after construction.
 */
data class CenterContactData(
    var typeContact: TypeContact,
    var phoneNumber: String? = null,
    var email: String? = null,
    var lat: String? = null,
    var lng: String? = null,
    var name: String? = null,
    val facebook: String? = null,
    val instagram: String? = null,
    var urlSite: String? = null
)
