/*
 * Names a test, lists identifiers, and maps each category key to a list of strings.
 */
package com.zalnerix.common.entities.api.healthtest

data class Legend(
    val categories: Map<String, List<String>>,
    val identifiers: List<String>,
    val nameTest: String
)
