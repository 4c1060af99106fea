package com.zalnerix.common.entities.api.training.addreplace

//Helper class which contains the info for adding a new exercise into a workout
data class AddExercise(
    val idActivity: Int? = null,
    val idExercise: Int? = null,
    val idHeader: Int,
    val idPartWorkout : Int = 3,
    val idSport: Int? = null,
    val numberDay: Int,
    val numberWeek: Int,
    val observation: String? = null,
    val distance: Int = 0,
    val timeDuration: Int = 0
)
