/*
 * Carries a test name with its identifiers and a string-keyed category map.
 */
package com.zalnerix.common.entities.api.healthtest

data class SingleLegend(
    val categories: Map<String, String>,
    val identifiers: List<String>,
    val nameTest: String
)
