/*
 * Mutable status of a diet generation; code and errorMessage stay null unless given.
 */
package com.zalnerix.common.entities.api.diet

data class StateGenerationDiet(
    var status: Boolean,
    var code: Int? = null,
    var errorMessage: String? = null
)
