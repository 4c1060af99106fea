package com.zalnerix.common.entities.api.training.addreplace

/**
 * The center's activities and sports in one response; both lists are mutable so the add-or-replace
 * screen can refill them in place.
 */
data class GetActivitiesAndSportsCenter(
    val activities: ArrayList<Activity>,
    val sports: ArrayList<Sport>
)
