package com.zalnerix.common.entities.uimodel.workout.workoutlist

/**
 * Model Class used to represent a whole Workout.
 * @param description Helper String with more details about the workout. It can be null.
 * @param name Name of the workout.
 * @param urlImage URL of the image. It can be null.
 * @param urlThumbnailImage URL of the thumbnail image. It can be null.
 * @param details Child blocks.
 */
data class WorkoutUiData(
    val name: String,
    val description: String? = null,
    val urlImage: String? = null,
    val urlThumbnailImage: String? = null,
    val isFavorite: Boolean,
    val idStaff: String? = null,
    var details: ArrayList<WorkoutItem> = arrayListOf()
)
