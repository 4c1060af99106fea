/*
 * Keeps latitude and longitude as strings, so callers must convert them for numeric use.
 */
package com.zalnerix.common.entities.api

data class Geolocation (
    val latitude: String,
    val longitude: String
)
