/*
 * Holds one typed weight detail: a text value, an optional symbol and an optional Int description.
 */
package com.zalnerix.common.entities.uimodel.health.weight

data class WeightDataDetails(
    var type: WeightDataDetailsType,
    var value: String,
    var symbol: String? = null,
    var description: Int? = null
)
