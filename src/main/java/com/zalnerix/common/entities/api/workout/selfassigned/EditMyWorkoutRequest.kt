/*
 * Carries a workout name plus an image and thumbnail, either of which may be null.
 */
package com.zalnerix.common.entities.api.workout.selfassigned

import com.zalnerix.common.entities.api.customapp.Image

data class EditMyWorkoutRequest(
    val name: String,
    val image: Image?,
    val imageThumbnail: Image?,
) {
}
