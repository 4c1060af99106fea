/*
 * Plain pair of a country code and its display name.
 */
package com.zalnerix.common.entities.api

data class Country(val code: String, val name: String)
