/*
 * Bundles completion flags with a satisfaction score; statWorkout is null unless given.
 */
package com.zalnerix.common.entities.api.training

data class ValidateWorkoutRequest(
    val mustValidateCurrentSession: Boolean,
    val exercisesToValidate: ArrayList<ValidateWorkout>,
    val statWorkout: StatWorkout?=null,
    val satisfaction:Int
)
