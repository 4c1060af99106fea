package com.zalnerix.common.entities.api.booking

/**
 * Answer of the assign-favorite-activities request: the activities now marked as favorite.
 */
data class AssignFavoriteActivitiesData(
    val favoriteActivities: List<FavoriteActivitiesItem>? = null
)
