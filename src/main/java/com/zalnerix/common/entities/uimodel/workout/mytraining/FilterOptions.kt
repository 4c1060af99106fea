/*
 * Holds the editable search and filter state for a training list, where an empty search text,
 * false favorite and NONE enum values each mean that criterion is off.
 */
package com.zalnerix.common.entities.uimodel.workout.mytraining

data class FilterOptions(
    var searchText: String = "",
    var favorite: Boolean = false,
    var myTrainingType: MyTrainingType = MyTrainingType.NONE,
    var orderBy: MyTrainingOrderBy = MyTrainingOrderBy.NONE
) {

    /**
     * Returns true only when every criterion is at its default, so favorite=true alone makes it
     * false.
     */
    fun isNotFilters(): Boolean {
        return (searchText.isEmpty()) &&
                favorite.not() &&
                myTrainingType == MyTrainingType.NONE &&
                orderBy == MyTrainingOrderBy.NONE
    }

    fun isOrderByFilter(): Boolean {
        return orderBy != MyTrainingOrderBy.NONE
    }

    fun isTrainingTypeFilter(): Boolean {
        return myTrainingType != MyTrainingType.NONE
    }
}
