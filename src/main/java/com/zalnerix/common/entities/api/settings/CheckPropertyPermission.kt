/*
 * Pairs a named boolean property with the integer id of the entity it belongs to.
 */
package com.zalnerix.common.entities.api.settings

data class CheckPropertyPermission(
    val idEntity: Int,
    val propertyValue: Boolean,
    val propertyName: String
)
