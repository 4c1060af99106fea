/*
 * Holds one training session's display fields and the workout it refers to by id.
 */
package com.zalnerix.common.entities.uimodel.training

data class SessionTraining(
    var id: String,
    var title: String,
    var durationMin: Int,
    var objective: String,
    var validate: Boolean,
    var idWorkout: String,
)
