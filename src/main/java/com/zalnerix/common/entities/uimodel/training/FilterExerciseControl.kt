/*
 * Mutable filter state: a type, a sub-filter id, two optional texts and an empty flag.
 */
package com.zalnerix.common.entities.uimodel.training

data class FilterExerciseControl(
    var filterType: Int = 5,
    var subFilterId: Int = -1,
    var filterText: String? = null,
    var txtSubFilter: String? = null,
    var isEmpty: Boolean = false
)
