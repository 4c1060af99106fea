package com.zalnerix.common.entities.api.training.addreplace

//Helper class which contains the info of an exercise to be replaced
data class ExerciseToBeReplace(
    val id: Long,
    val idExercise: Int = 0,
    val idActivity: Int = 0,
    val idSport: Int = 0,
    val numberDay: Int,
    val numberWeek: Int,
    val idHeader: Int
)
